/*
 * Wraps an optional CourseSummary as a node and prints it with the label "Edge".
 */
package unnamed

data class NodeEdge(
    val node: CourseSummary?
) {
    override fun toString() = "Edge(node=$node)"
}
