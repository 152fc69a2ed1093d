/*
 * Provides a click listener for a message link attachment item. Opcode 0 sends the holder's bound
 * message to the container's message click listener. Any other opcode sends that message's user to
 * the user click listener. The holder's data is read at click time, so the current binding is
 * used. A container that is not a ListenerContainer, or data that is not a MessageListItem, fails
 * with ClassCastException.
 */
package unnamed

import android.view.View

class ContainerClickListener4(
    val first: ContainerScope,
    val second: MessageLinkAttachmentViewHolder,
    val opcode: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (opcode) {
            0 -> {
                val listener = (first as ListenerContainer).getMessageClickListener()
                val message = (second
                        .getData() as MessageListItem).message
                listener.onMessageClick(message)
                return
            }
            else -> {
                val listener = (first as ListenerContainer).getUserClickListener()
                val user = (second
                        .getData() as MessageListItem).message
                        .user
                listener.onUserClick(user)
            }
        }
    }
}
