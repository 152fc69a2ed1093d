/*
 * Holds a total count, an optional edges list and page info, with equality, hashing and text
 * written out by hand over these three fields.
 */
package unnamed

data class LearningAssistantMessages(
    val totalCount: Int,
    val edges: List<*>?,
    val pageInfo: LearningAssistantMessagesPageInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearningAssistantMessages) return false
        if (totalCount != other.totalCount) return false
        if (edges != other.edges) return false
        if (pageInfo != other.pageInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = totalCount.hashCode()
        // A null edges list hashes as 0, which matches equals, where two null lists compare equal.
        result = 31 * result + (edges?.hashCode() ?: 0)
        result = 31 * result + pageInfo.hashCode()
        return result
    }

    /**
     * The text form begins with a different name from the class, so logs show that prefix.
     */
    override fun toString(): String {
        return "EveLearningAssistantMessages(" +
                "totalCount=$totalCount, " +
                "edges=$edges, " +
                "pageInfo=$pageInfo)"
    }
}
