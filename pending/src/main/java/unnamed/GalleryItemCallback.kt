/*
 * Forwards a selected gallery attachment. In mode 0, target is a factory that is invoked on every
 * selection, and the listener it returns gets the attachment. In any other mode, target is a
 * MessageListController that receives a GalleryResultEvent built from the attachment.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

class GalleryItemCallback(
    val target: Any?,
    val mode: Int,
) : OnAttachmentSelectedListener {

    override fun onAttachmentSelected(attachment: AttachmentGalleryResultItem) {
        when (mode) {
            0 -> {
                val s = target as Function0<OnAttachmentSelectedListener>
                val listener = s.invoke()

                listener.onAttachmentSelected(attachment)
            }

            else -> {
                val objects = target as MessageListController
                objects.handleEvent(
                    GalleryResultEvent(attachment.h, attachment.toAttachment()),
                )
            }
        }
    }
}
