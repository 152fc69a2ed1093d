package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

/**
 * Fallback delete handler that fails until a real handler is set.
 */
public class DefaultAttachmentDeleteHandler : OnAttachmentSelectedListener {
    /**
     * Any selection throws IllegalStateException until a real handler replaces this one.
     */
    override fun onAttachmentSelected(item: AttachmentGalleryResultItem) {
        error("onAttachmentDeleteOptionClickHandler must be set")
    }
}
