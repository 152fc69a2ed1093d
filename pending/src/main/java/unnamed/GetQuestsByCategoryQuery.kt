package unnamed

/**
 * Fetches one page of quests in a category. The document fixes the filters (owned false, not
 * upcoming, in membership, highest rated first), so only first, after, category and language
 * change between requests.
 */
class GetQuestsByCategoryQuery(
    val first: Int,
    val after: gc4,
    val category: String,
    val language: List<String?>
) : ztf {
    companion object {
        const val OPERATION_ID: String = "cc4b468da53f3b5768554fc272c0abed7307e2edc21b9ccc4848677d4e92bd10"
        const val OPERATION_DOCUMENT: String = "query GetQuestsByCategory(${'$'}first: Int!, ${'$'}category: ID!, ${'$'}language: [String]!, ${'$'}after: String) { quests(first: ${'$'}first, after: ${'$'}after, category: ${'$'}category, language: ${'$'}language, owned: false, upcoming: NOT_UPCOMING, membership: IN_MEMBERSHIP, sort: HIGHEST_RATED) { edges { node { id name type language owned enrollmentsCount authors { name } coverAsset { url } userProgress { completed totalDays totalLessons totalDaysCompleted totalLessonsCompleted enrolledAt } } } pageInfo { __typename ...PageInfoFragment } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"
        const val OPERATION_NAME: String = "GetQuestsByCategory"
    }

    override fun id(): String = OPERATION_ID
    override fun b(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun a(): u0e = mh.c(GetQuestsByCategoryQuery_ResponseAdapter.Data, false)

    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("first")
        val intAdapter: d7 = mh.b
        intAdapter.a(writer, customScalarAdapters, first)
        writer.Z("category")
        mh.a.a(writer, customScalarAdapters, category)
        writer.Z("language")
        val nullableStringAdapter: yzd = mh.h
        // Each language entry is written with the nullable string adapter, so null entries are
        // allowed, matching the [String]! variable.
        mh.a(nullableStringAdapter).e(writer, customScalarAdapters, language)
        val afterValue = after
        // "after" is only written when a value is present
        if (afterValue is e9e) {
            writer.Z("after")
            mh.d(nullableStringAdapter).d(writer, customScalarAdapters, afterValue)
        }
    }

    /**
     * Compares all four variables, so two queries asking for the same page are equal.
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

    /**
     * Combines the same four fields as equals, in a fixed order with multiplier 31, so equal
     * queries hash alike.
     */
    override fun hashCode(): Int {
        var result = Integer.hashCode(first)
        result = result * 31 + category.hashCode()
        result = result * 31 + language.hashCode()
        return result * 31 + after.hashCode()
    }

    override fun toString(): String =
        "GetQuestsByCategoryQuery(first=$first, category=$category, language=$language, after=$after)"
}
