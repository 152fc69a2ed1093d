/*
 * Pairs a nullable list of possibly null blocked edges with page info.
 */
package unnamed

data class BlockedUsers(
    val edges: List<BlockedEdge?>?,
    val pageInfo: PageInfo,
)
