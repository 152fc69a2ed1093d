/*
 * Forwards a picked gallery item to a destination chosen by kind, casting target to suit that
 * kind.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class AttachmentClickListener2(
    val target: Any,
    val kind: Int,
) : GalleryResultListener {

    override fun onResult(item: AttachmentGalleryResultItem) {
        // Kind 0 expects a MessageListView target; any other kind expects a function that returns
        // the listener to forward to.
        when (this.kind) {
            0 -> {
            (this.target as MessageListView).attachmentHandler.onAttachment(item.toAttachment())
            }
            else -> {
            (this.target as () -> GalleryResultListener).invoke().onResult(item)
            }
        }
    }
}
