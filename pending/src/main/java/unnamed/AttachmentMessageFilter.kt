/*
 * Two message predicates. One accepts a message only when its first attachment is an image, video,
 * file, audio or Giphy; the other accepts every message.
 */
package unnamed

import io.getstream.chat.android.models.Message

internal class AttachmentMessageFilter {
    fun match(message: Message): Boolean {
        // Only the first attachment decides. A message with no attachments never matches.
        val attachment = message.attachments.firstOrNull()
        return if (attachment != null) {
            AttachmentUtils.isImage(attachment) ||
                AttachmentUtils.isVideo(attachment) ||
                AttachmentUtils.isFile(attachment) ||
                AttachmentUtils.isAudio(attachment) ||
                AttachmentUtils.isGiphy(attachment)
        } else {
            false
        }
    }
}

internal class AnyMessageFilter {
    fun match(message: Message): Boolean = true
}
