/*
 * Holds a nullable node id; toString prints it as "Edge".
 */
package unnamed

data class EdgeData(
    val node: NodeId?,
) {
    override fun toString(): String = "Edge(node=$node)"
}
