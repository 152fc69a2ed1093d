/*
 * Describes a GraphQL query for completed quests, filtered and sorted by fixed arguments, with
 * only the page size taken from the caller. It supplies the operation name, a fixed identifier,
 * the query text and the variable serializer. Responses are parsed with a JsonTreeAdapter into
 * Data, whose quests may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * first is the only value that varies between requests.
 */
data class GetCompletedMasteriesQuery (
	val first : Int,
) : Query<GetCompletedMasteriesQuery.Data> {


	override fun name(): String {
		return "GetCompletedMasteries"
	}

	override fun id(): String {
		// A fixed identifier for this operation, returned unchanged for every instance.
		return "e4e888e1d5eae3ad49fc08a0a859f7c801fb5397aa8132cc78bc9ddcecda0d28"
	}

	override fun document(): String {
		// Brand names, progress and sort are written into the text, so changing them means editing
		// this string. The ids of this string and id() must be kept matched.
		return "query GetCompletedMasteries(\$first: Int!) { quests(first: \$first, programBrandNames: [\"mastery\",\"accelerator\"], progress: \"completed\", sort: RECENTLY_PUBLISHED) { edges { node { id name coverAsset { url } averageRating type language lessonsCount daysCount enrollmentsCount owned authors { name } outcomes { name } settings { perpetual } userProgress { completed enrolledAt } releases { id } } } } }"
	}

	/**
	 * Writes only the first variable, matching the $first: Int! declaration in the document.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("first")
		IntAdapter.toJson(writer, customScalarAdapters, this.first)
	}

	override fun adapter(): Adapter<Data> {
		// Parses responses by the Data class rather than by field-specific adapters.
		return JsonTreeAdapter(Data::class.java)
	}

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * quests is null when the response has no quests value.
   */
  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
