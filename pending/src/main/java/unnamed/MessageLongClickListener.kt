/*
 * Handles a long press on a message row: it casts messageItem to AppRouter and shows message
 * actions for the id of the host's current item. itemType decides which holder type host is cast
 * to: 0 to 3 each name one type, and any other value means MessageTextViewHolder2. If host is not
 * the type itemType implies, the cast throws ClassCastException.
 */
package unnamed

import android.view.View

class MessageLongClickListener(
    val messageItem: MessageItem2,
    val host: MessageListItem,
    val itemType: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (itemType) {
            0 -> {
                val router = messageItem as AppRouter
                val item = host as MessageItemViewHolder
                router.messageActions().showActions(item.currentItem().id)
            }
            1 -> {
                val router = messageItem as AppRouter
                val item = host as ContainerHolder
                router.messageActions().showActions(item.currentItem().id)
            }
            2 -> {
                val router = messageItem as AppRouter
                val item = host as ActionOwner
                router.messageActions().showActions(item.currentItem().id)
            }
            3 -> {
                val router = messageItem as AppRouter
                val item = host as HostRef
                router.messageActions().showActions(item.currentItem().id)
            }
            else -> {
                val router = messageItem as AppRouter
                val item = host as MessageTextViewHolder2
                router.messageActions().showActions(item.currentItem().id)
            }
        }
        // Returning true consumes the long click, so the view does not also handle it as a plain
        // click.
        return true
    }
}
