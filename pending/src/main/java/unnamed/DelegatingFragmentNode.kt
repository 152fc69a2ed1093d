/*
 * Screen node that forwards identity, full name, timestamp, activity and activation to delegate
 * while keeping its own children in a ChildList that every child call goes through. It always
 * reports itself visible, whatever the delegate's state.
 */
package unnamed

import androidx.fragment.app.FragmentManager

class DelegatingFragmentNode(
    val delegate: ActivityInfo2,
    manager: FragmentManager,
) : ActivityScreen(manager) {
    val childList = ChildList()

    override val id: Int
        get() = delegate.id

    override val fullName: String
        get() = delegate.fullName

    override val timestamp: Long
        get() = delegate.timestamp

    override val isActive: Boolean
        get() = delegate.isActive

    override fun getChild(i: Int): FragmentComponent {
        return childList.getChild(i)
    }
    override val children: List<FragmentComponent>
        get() = childList.children


    override val isVisible: Boolean
        get() = true


    override fun activate() {
        delegate.activate()
    }

    /**
     * Unlike activate, this sets delegate.isActive directly rather than calling a delegate method.
     */
    override fun deactivate() {
        delegate.isActive = false
    }

    override fun addChild(child: FragmentComponent) {
        childList.addChild(child)
    }

    override fun removeChild(i: Int) {
        childList.removeChild(i)
    }
}
