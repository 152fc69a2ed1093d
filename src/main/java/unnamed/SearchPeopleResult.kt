/*
 * Holds one page of people-search results: an optional count, an optional list of nullable edges
 * and the page info. Equality and hash code use all three fields.
 */
package unnamed

class SearchPeopleResult(
    val count: Int?,
    val edges: List<Edge?>?,
    val pageInfo: SearchPeoplePageInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPeopleResult) return false
        if (count != other.count) return false
        if (edges != other.edges) return false
        if (pageInfo != other.pageInfo) return false
        return true
    }

    /**
     * Nulls count as 0. For example, with count and edges both null this is (0 * 31 + 0) * 31 +
     * pageInfo.hashCode(), which equals pageInfo.hashCode().
     */
    override fun hashCode(): Int {
        val result: Int = (count?.hashCode() ?: 0) * 31
        return (result + (edges?.hashCode() ?: 0)) * 31 + pageInfo.hashCode()
    }

    /**
     * The label reads "SearchPeople", and null fields print as "null".
     */
    override fun toString(): String = "SearchPeople(" +
        "count=" +
        count +
        ", edges=" +
        edges +
        ", pageInfo=" +
        pageInfo +
        ')'
}
