/*
 * A tree node that takes its id, name, item id and active flag from a shared NodeState, and its
 * visibility from a weakly held Fragment. Activation walks upward, so an inactive parent is
 * activated before this node. Child bookkeeping is left to a ChildRegistry.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

class FragmentChildNode(
    val delegate: NodeState,
    val enabled: Boolean,
    parent: ActivityScreen?,
    val fragmentRef: WeakReference<*>,
    fragmentManager: FragmentManager?,
) : ActivityScreen(
    fragmentManager = fragmentManager,
) {
    var index: Int = 0

    var parent: NodeParent? = parent

    val childRegistry: ChildRegistry = ChildRegistry()

    override val id: Int
        get() = delegate.id

    override val fullName: String
        get() = delegate.fullName

    override val itemId: Long
        get() = delegate.itemId

    override val isActive: Boolean
        get() = delegate.active

    /**
     * Returns false once the Fragment has been collected and the reference is empty.
     */
    override val isVisible: Boolean
        get() = (fragmentRef.get() as Fragment?)?.getUserVisibleHint() ?: false

    override fun activate() {
        (parent as? ActivatableNode)?.let { if (!it.isActive) it.activate() }
        delegate.activate()
    }

    override fun deactivate() {
        // Only this node's flag changes; the parent and children keep their state.
        delegate.active = false
    }
    override fun addChild(child: ActivatableNode) = childRegistry.addChild(child)

    override fun removeChild(id: Int) = childRegistry.removeChild(id)

    override val children: List<ActivatableNode> get() = childRegistry.children

    override fun getChild(id: Int) = childRegistry.getChild(id)
}
