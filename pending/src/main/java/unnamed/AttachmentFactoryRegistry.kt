/*
 * Reports a message as supported when any filter in a fixed one-entry MediaAttachmentFilter list
 * says the message has no media attachments; an empty list yields false.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class AttachmentFactoryRegistry {
    val attachmentFactories: List<MediaAttachmentFilter> = listOf(MediaAttachmentFilter())

    fun supportsMessage(message: Message): Boolean {
        if (attachmentFactories.isEmpty()) {
            return false
        }
        return attachmentFactories.find { factory -> factory.hasNoMediaAttachments(message) } != null
    }
}
