/*
 * Holds one page of edges with its total count and page info; only edges may be null.
 */
package unnamed

data class Networks (
	val totalCount: Int,
	val edges: List<Edge>?,
	val pageInfo: PageInfo
)
