/*
 * Wraps one CourseNode; toString labels it Edge, not Edge10.
 */
package unnamed

internal data class Edge10(
  val node: CourseNode,
) {
  override fun toString(): String = "Edge(node=$node)"
}
