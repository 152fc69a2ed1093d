/*
 * Defines a paged Apollo GraphQL query for quests in progress. The document carries the query text
 * and its PageInfo fragment, while serializeVariables writes the page size and the optional
 * cursor. Two instances are equal when first and after both match, so identical page requests
 * compare and hash alike.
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

class EnrolledQuestsQuery(
	val first: Int,
	val after: Optional<String?>,
) : Query<EnrolledQuestsQuery.Data> {
	override fun document(): String =
		"query EnrolledQuests(\$first: Int!, \$after: String) { quests(first: \$first, progress: \"ongoing\", after: \$after) { pageInfo { __typename ...PageInfoFragment } edges { node { name language id type wordmarkAsset { url } authors { name } questResources(sortBy: POSITION, type: MEDITATION) { id } userProgress { totalDays totalLessons totalDaysCompleted totalLessonsCompleted resumePage { position type duration coverAsset { url } sections { type media { type mediaAsset { duration } } } } } } } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

	override fun name(): String = "EnrolledQuests"

	override fun id(): String = "328ca8f74cca4071b7d65871c061cbadd3811774632bdb8e9be90c07946fc4d6"

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
	) {
		// first is always written, since the query declares it as a required Int.
		writer.name("first")
		IntAdapter.toJson(writer, customScalarAdapters, first)

		val afterInput = after

		// "after" is only written when a value is present
		if (afterInput is Optional.Present) {
			writer.name("after")
			NullableStringAdapter.present().toJson(
				writer,
				customScalarAdapters,
				afterInput
			)
		}
	}

	override fun adapter(): Adapter<Data> =
		JsonTreeAdapter(Data::class.java)

	override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

	data class Data(val quests: DiscoverQuestConnection?) : Query.Data

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is EnrolledQuestsQuery) {
			return false
		}

		if (first != other.first) {
			return false
		}

		if (after != other.after) {
			return false
		}

		return true
	}

	/**
	 * Combines the same two fields that equals compares: 31 times first's hash, plus after's hash.
	 */
	override fun hashCode(): Int {
		var result = first.hashCode()

		result = 31 * result + (after.hashCode())

		return result
	}

	override fun toString(): String =
		"EnrolledQuestsQuery(first=" + first + ", after=" + after + ')'
}
