/*
 * Sends a view click to the container's message handler when kind is 0, or to its user handler
 * otherwise, using the host's current MessageItem.
 */
package unnamed

import android.view.View

class ContainerClickListener3(val container: ContainerScope, val host: HostRef, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (container as ContainerNavigator).messageClickHandler().handle((host.data as MessageItem).message)
            else -> (container as ContainerNavigator).userClickHandler().handle((host.data as MessageItem).message.user)
        }
    }
}
