/*
 * Detects messages whose attachments are all outside a fixed media type set and are not links.
 */
package unnamed

import io.getstream.chat.android.models.Message

internal class MediaAttachmentFilter : AttachmentHandler {

    /**
     * An empty attachment list returns false, even though no attachment matches.
     */
    fun hasNoMediaAttachments(message: Message): Boolean = message.attachments.isNotEmpty() &&
        message.attachments.none { hasLink(it) || it.type in MEDIA_ATTACHMENT_TYPES }

    companion object {
        @JvmField
        val MEDIA_ATTACHMENT_TYPES = setOf(
            "image",
            "giphy",
            "video",
            "audio",
            "file",
            "link",
            "voiceRecording"
        )
    }
}
