/*
 * Wraps a node id string, printed as Node(id=...).
 */
package unnamed

data class NodeId(val id: String) {
    override fun toString(): String = "Node(id=$id)"
}
