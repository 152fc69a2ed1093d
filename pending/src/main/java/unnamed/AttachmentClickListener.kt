/*
 * Sends a click on a message row to either the attachment handler or the user handler, reading the
 * message from the view holder's data when the click happens.
 */
package unnamed

import android.view.View

class AttachmentClickListener private constructor(
    private val mode: Int,
    private val container: ContainerScope,
    private val owner: MessageItemViewHolder
) : View.OnClickListener {

    /**
     * Argument order alone picks the route: owner first gives mode 0 (attachment), container first
     * gives mode 1 (user).
     */
    constructor(owner: MessageItemViewHolder, container: ContainerScope) : this(0, container, owner)

    constructor(container: ContainerScope, owner: MessageItemViewHolder) : this(1, container, owner)

    override fun onClick(v: View) {
        if (mode == 0) {
            val attachment = (owner.data as MessageItem).message.attachments.firstOrNull()
            // A message with no attachments ignores the click.
            if (attachment != null) {
                (container as ContainerNavigator).attachmentClickListener()
                    .onAttachmentClick((owner.data as MessageItem).message, attachment)
            }
            return
        }
        (container as ContainerNavigator).userClickListener().onUserClick((owner.data as MessageItem).message.user)
    }
}
