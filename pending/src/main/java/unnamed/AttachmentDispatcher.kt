/*
 * Picks one of two routes on flag when an attachment arrives. At 0 the held object is called as a
 * function for a listener to forward to; otherwise it is cast to a MessageListView.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class AttachmentDispatcher(val _dispatchAttachment: Any, val flag: Int) : AttachmentDispatchListener {

    override fun dispatchAttachment(attachment: Attachment) {
        when (flag) {
            // Forwards to the listener currently returned by the wrapped supplier
            0 -> (_dispatchAttachment as () -> AttachmentDispatchListener)().dispatchAttachment(attachment)
            else -> {
                // Any non-zero flag lands here, so the held object must be a MessageListView or
                // the cast throws.
                val view = _dispatchAttachment as MessageListView
                view.H.c(MessageListViewAction(view, attachment, 19))
            }
        }
    }

}
