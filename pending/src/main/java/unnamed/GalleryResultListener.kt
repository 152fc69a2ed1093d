/*
 * Routes a chosen gallery attachment to one of three handlers picked by arity. Arity 0 replies to
 * the message in a MessageListFragment, 1 forwards to a listener fetched from a supplier, and
 * anything else updates a MessageListFragment2's gallery state. f must have the type its arity
 * case casts to, or the cast throws.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class GalleryResultListener(val f: Any, val arity: Int) : GalleryItemListener {
    override fun onItemSelected(item: AttachmentGalleryResultItem) {
        when (this.arity) {
            0 -> {
                val listener = f as MessageListFragment
                val viewModel = listener.listViewModel()
                val message = viewModel.messageListViewModel.findMessageById2(item.messageId)
                // If no message has the item's id, nothing is done.
                message?.let {
                    listener.composerViewModel().performMessageAction(ReplyMessage(message))
                }
            }
            1 -> {
                val listener = f as Function0<GalleryItemListener?>
                // A null listener from the supplier makes this throw NullPointerException.
                listener.invoke()!!.onItemSelected(item)
            }
            else -> {
                val model = f as MessageListFragment2
                model.updateGalleryState(ReplyAttachment(item.parentId, item.messageId))
            }
        }
    }
}
