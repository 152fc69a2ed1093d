/*
 * Dispatches a gallery item selection by kind, either to a handler supplied by a function or to
 * the view model.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

class AttachmentGalleryItemListener(
    private val target: Any,
    // 0: forwards to a lazily supplied listener, otherwise shows the message
    private val kind: Int,
) : ShowInChatOptionHandler {

    override fun onItemSelected(item: AttachmentGalleryResultItem) {
        when (kind) {
            // The handler is fetched by calling the function on every selection, and nothing is
            // cached here.
            0 -> ((target as Function0<*>).invoke() as ShowInChatOptionHandler).onItemSelected(item)
            else -> (target as MessageListViewModel2).handleEvent(ShowMessage(item.h, item.i))
        }
    }
}
