/*
 * Implements ScreenHolder by passing every child lookup, removal, addition and listing straight to
 * a privately owned ChildRegistry.
 */
package unnamed

internal class ChildContainer : ScreenHolder {

    private val registry = ChildRegistry()

    override fun getChild(index: Int) = registry.getChild(index)

    override fun removeChild(index: Int) = registry.removeChild(index)

    override fun addChild(node: ActivatableNode) {
        registry.addChild(node)
    }

    override fun getChildren() = registry.getChildren()
}
