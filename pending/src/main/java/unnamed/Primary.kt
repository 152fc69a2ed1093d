/*
 * Pairs an optional list of edges with its required pageInfo.
 */
package unnamed

data class Primary(
    val edges: List<*>?,
    val pageInfo: PrimaryPageInfo,
)
