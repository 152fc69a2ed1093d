package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter

/**
 * Only first is variable. The brand names, progress and sort are fixed in the query text.
 */
data class GetCompletedMasteriesQuery (
	val first : Int,
) : GraphQLQuery<Any?> {


	override fun name(): String {
		return "GetCompletedMasteries"
	}

	/**
	 * Identifies this exact query text, so it must stay in step with document().
	 */
	override fun id(): String {
		return "e4e888e1d5eae3ad49fc08a0a859f7c801fb5397aa8132cc78bc9ddcecda0d28"
	}

	override fun document(): String {
		// The backslash keeps Kotlin from templating, so $first reaches the server literally.
		return "query GetCompletedMasteries(\$first: Int!) { quests(first: \$first, programBrandNames: [\"mastery\",\"accelerator\"], progress: \"completed\", sort: RECENTLY_PUBLISHED) { edges { node { id name coverAsset { url } averageRating type language lessonsCount daysCount enrollmentsCount owned authors { name } outcomes { name } settings { perpetual } userProgress { completed enrolledAt } releases { id } } } } }"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// Only first is serialized, since every other argument is a literal in the document.
		writer.name("first")
		Adapters.intAdapter.toJson(writer, customScalarAdapters, this.first)
	}

	override fun adapter(): ObjectAdapter<Any?> {
		return Adapters.obj(
			GetCompletedMasteriesResponseAdapter, false)
	}
}
