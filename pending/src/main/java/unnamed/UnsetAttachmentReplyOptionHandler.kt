/*
 * Gallery listener that throws IllegalStateException on every selection when no reply handler has
 * been set.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

public class UnsetAttachmentReplyOptionHandler : GalleryItemListener {
    override fun onItemSelected(item: AttachmentGalleryResultItem) {
        throw IllegalStateException("onAttachmentReplyOptionClickHandler must be set")
    }
}
