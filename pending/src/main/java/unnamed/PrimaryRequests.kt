/*
 * Holds one page of results: an optional count, the page info and an optional list of possibly
 * null edges, compared by value over all three.
 */
package unnamed

class PrimaryRequests(
    val count: Int?,
    val pageInfo: LearningAssistantMessagesPageInfo,
    val edges: List<RawPrimaryRequestData6?>?,
) {

    /**
     * A null count or edges list adds 0, which matches equals, where two nulls compare equal.
     */
    override fun hashCode(): Int = ((count?.hashCode() ?: 0) * 31 + pageInfo.hashCode()) * 31 + (edges?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryRequests) return false
        if (this.count != other.count) return false
        if (this.pageInfo != other.pageInfo) return false
        if (this.edges != other.edges) return false
        return true
    }

    override fun toString(): String {
        return "PrimaryRequests(count=${count}" +
            ", pageInfo=${pageInfo}" +
            ", edges=${edges})"
    }
}
