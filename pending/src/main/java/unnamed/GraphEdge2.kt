/*
 * Holds one cursor and reaction node pair, with a compact toString label.
 */
package unnamed

data class GraphEdge2(
    val cursor: String?,
    val node: ReactionNode2?
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
