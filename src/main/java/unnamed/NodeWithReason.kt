/*
 * Holds a node's name, id and reason; toString prints the value labelled Node.
 */
package unnamed

data class NodeWithReason(
   val name: String,
   val id: String,
   val reason: String,
) {
   override fun toString(): String = "Node(name=$name, id=$id, reason=$reason)"
}
