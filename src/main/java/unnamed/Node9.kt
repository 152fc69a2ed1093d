/*
 * Holds a node's name, id and growth areas; takeGrowthAreas returns a copy of a node with its
 * growth areas replaced.
 */
package unnamed

data class Node9(
    val name: String?,
    val id: String?,
    val growthAreas: List<*>?
) {
    companion object {
        @JvmStatic
        fun takeGrowthAreas(node: Node9, growthAreas: ArrayList<*>?): Node9 {
            return Node9(node.name, node.id, growthAreas)
        }
    }

    override fun toString(): String = "Node(name=$name, id=$id, growthAreas=$growthAreas)"
}
