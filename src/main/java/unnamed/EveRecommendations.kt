/*
 * One page of recommendation edges, with paging info and a total count.
 */
package unnamed

data class EveRecommendations(
    val edges: List<Any?>?,
    val pageInfo: PageInfo13,
    val totalCount: Int
)
