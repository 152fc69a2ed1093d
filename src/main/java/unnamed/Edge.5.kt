/*
 * Pairs an optional feed node with its optional pagination cursor.
 */
package unnamed

data class Edge(
    val node: FeedNode?,
    val cursor: String?,
)
