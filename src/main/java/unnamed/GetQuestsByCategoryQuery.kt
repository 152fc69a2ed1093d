/*
 * Describes one GraphQL query for quests in a category, for the Apollo runtime. id, document and
 * name return the constants, serializeVariables writes the four arguments, and the adapter parses
 * the response into Data. The document fixes the filters owned: false, NOT_UPCOMING, IN_MEMBERSHIP
 * and HIGHEST_RATED, so only first, after, category and language vary per call. equals and
 * hashCode use the same four fields, so two queries with equal arguments compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

class GetQuestsByCategoryQuery(
    val first: Int,
    val after: Optional<String?>,
    val category: String,
    val language: List<String?>
) : Query<GetQuestsByCategoryQuery.Data> {
    companion object {
        /**
         * Returned by id() as this operation's identifier; keep it in step with OPERATION_DOCUMENT
         * whenever the document text changes.
         */
        const val OPERATION_ID: String = "cc4b468da53f3b5768554fc272c0abed7307e2edc21b9ccc4848677d4e92bd10"
        /**
         * $first, $category and $language are declared non-null, while $after may be null. The
         * quests field adds the fixed filters and asks for pageInfo through PageInfoFragment.
         */
        const val OPERATION_DOCUMENT: String = "query GetQuestsByCategory(${'$'}first: Int!, ${'$'}category: ID!, ${'$'}language: [String]!, ${'$'}after: String) { quests(first: ${'$'}first, after: ${'$'}after, category: ${'$'}category, language: ${'$'}language, owned: false, upcoming: NOT_UPCOMING, membership: IN_MEMBERSHIP, sort: HIGHEST_RATED) { edges { node { id name type language owned enrollmentsCount authors { name } coverAsset { url } userProgress { completed totalDays totalLessons totalDaysCompleted totalLessonsCompleted enrolledAt } } } pageInfo { __typename ...PageInfoFragment } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"
        const val OPERATION_NAME: String = "GetQuestsByCategory"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    /**
     * JsonTreeAdapter is built from Data's class, so the response root maps onto Data and its
     * nullable quests connection.
     */
    override fun adapter(): Adapter<Data> = JsonTreeAdapter(Data::class.java)

  /**
   * The root compiled field is named data and carries the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    data class Data(val quests: DiscoverQuestConnection?) : Query.Data

    /**
     * Variables are written in the order first, category, language, then after. first and category
     * use non-null adapters, and language is a list whose items may be null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        val intAdapter: Adapter<Int> = IntAdapter
        intAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("category")
        StringAdapter.toJson(writer, customScalarAdapters, category)
        writer.name("language")
        val nullableStringAdapter: Adapter<String?> = NullableStringAdapter
        nullableStringAdapter.list().toJson(writer, customScalarAdapters, language)
        val afterValue = after
        // "after" is only written when a value is present
        if (afterValue is Optional.Present) {
            writer.name("after")
            // present() lets the nullable adapter write an Optional, so Present(null) writes an
            // explicit null, while Absent never reaches this point and leaves after out entirely.
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, afterValue)
        }
    }

    /**
     * Compares first, category, language and after in that order and returns at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetQuestsByCategoryQuery) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (after != other.after) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31. For example, first=10 starts at 10; then result
        // becomes 10*31 plus category's hash, and each later field is added the same way.
        var result = Integer.hashCode(first)
        result = result * 31 + category.hashCode()
        result = result * 31 + language.hashCode()
        return result * 31 + after.hashCode()
    }

    override fun toString(): String =
        "GetQuestsByCategoryQuery(first=$first, category=$category, language=$language, after=$after)"
}
