/*
 * Wraps one CourseData node as an edge, with a compact toString.
 */
package unnamed

data class Edge9(
  val node: CourseData,
) {
  override fun toString(): String = "Edge(node=$node)"
}
