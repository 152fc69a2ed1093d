package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem

/**
 * Default handler for showing attachments in chat which throws exception if not configured
 */
class DefaultShowInChatOptionHandler : ShowInChatOptionHandler {
    override fun onShowInChatOption(item: AttachmentGalleryResultItem) {
        // Throws IllegalStateException, so a missing handler fails at first use.
        error("onAttachmentShowInChatOptionClickHandler must be set")
    }
}
