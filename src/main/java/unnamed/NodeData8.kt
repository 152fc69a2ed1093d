/*
 * Holds a nullable id and name, and toString prints them labelled "Node".
 */
package unnamed

data class NodeData8(
  val id: Int?,
  val name: String?
) {
  override fun toString(): String = "Node(id=$id, name=$name)"
}
