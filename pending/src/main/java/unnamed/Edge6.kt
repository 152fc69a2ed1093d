/*
 * Holds one paging edge: a cursor and its thread node, both nullable.
 */
package unnamed

data class Edge(
    val cursor: String?,
    val node: ThreadNode?,
)
