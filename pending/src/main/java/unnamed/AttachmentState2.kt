/*
 * Bundles a chat message with a long-press callback and a media gallery preview result callback.
 */
package unnamed

import io.getstream.chat.android.models.Message

data class AttachmentState2(
    val message: Message,
    val onLongItemClick: (Message) -> Unit,
    val onMediaGalleryPreviewResult: (Any?) -> Unit
) {
    override fun toString(): String =
        "AttachmentState(message=$message, onLongItemClick=$onLongItemClick, onMediaGalleryPreviewResult=$onMediaGalleryPreviewResult)"
}
