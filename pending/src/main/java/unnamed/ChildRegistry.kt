/*
 * Stores child nodes by id in insertion order; re-adding an existing id replaces that entry in its
 * original place, and getChildren returns a new list on each call.
 */
package unnamed

class ChildRegistry : ScreenHolder {

    private val children = LinkedHashMap<Int, ActivatableNode>()

    override fun getChildren(): MutableList<ActivatableNode> = children.values.toMutableList()

    override fun removeChild(id: Int) {
        children.remove(id)
    }

    override fun addChild(child: ActivatableNode) {
        children[child.id] = child
    }

    override fun getChild(id: Int): ActivatableNode? = children[id]
}
