/*
 * Holds one edge with a nullable cursor and node, printed as Edge.
 */
package unnamed

data class Edge5(
  val cursor: String?,
  val node: Node8?,
) {
  override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
