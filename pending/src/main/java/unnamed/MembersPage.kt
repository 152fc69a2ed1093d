/*
 * Holds one page of member edges with its paging info.
 */
package unnamed

data class MembersPage(val edges: List<Any?>?, val pageInfo: MembersPageInfo) {
    override fun toString(): String = "Members(edges=" + edges + ", pageInfo=" + pageInfo + ")"
}
