/*
 * A page of reaction edges, which may be null, with its paging info.
 */
package unnamed

data class Reactions2(
    val edges: List<ReactionsPageEdge>?,
    val pageInfo: PageInfo,
)
