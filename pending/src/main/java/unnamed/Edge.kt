/*
 * Pairs an optional paging cursor with an optional user node.
 */
package unnamed

data class Edge(
    val cursor: String?,
    val node: UserNode?
)
