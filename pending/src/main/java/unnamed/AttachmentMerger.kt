/*
 * Updates freshly loaded messages so their attachments can keep a previously cached imageUrl. For
 * each new message that has attachments and a cached message with the same id, each new attachment
 * is matched against the cached attachments with isSame and hasContent. The cached imageUrl is
 * copied in only when it is non-empty, differs from the new URL, has a host accepted by
 * AttachmentHelper.isSupportedHost and carries no expired Expires parameter. Messages and
 * attachments without such a match pass through unchanged, and order is kept.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AttachmentMerger() {

    private val attachmentHelper = AttachmentHelper()

    fun mergeAttachments(
        newMessages: List<Message>,
        oldMessages: Map<String, Message>,
    ): List<Message> {
        // Short-circuit if there's no cached data
        if (oldMessages.isEmpty()) return newMessages

        return newMessages.map { newMessage ->
            val oldMessage = oldMessages[newMessage.id]
            // Messages with no attachments, or with no cached counterpart, are returned as the
            // same instance.
            if (newMessage.attachments.isNotEmpty() && oldMessage != null) {
                val updatedAttachments = newMessage.attachments.map { newAttachment ->
                    oldMessage.attachments
                        .firstOrNull { it.isSame(newAttachment) && it.hasContent() }
                        ?.let { oldAttachment ->
                            // The cached attachment matches the new one and has content:
                            // keep the cached imageUrl when it differs from the new one,
                            // points to a supported host and has not expired,
                            // otherwise keep the new attachment unchanged
                            val shouldMergeAttachment = !oldAttachment.imageUrl.isNullOrEmpty() &&
                                oldAttachment.imageUrl != newAttachment.imageUrl &&
                                oldAttachment.imageUrl?.toHttpUrlOrNull()?.host?.let {
                                    AttachmentHelper.isSupportedHost(it)
                                } ?: false &&
                                oldAttachment.imageUrl?.toHttpUrlOrNull()?.let { url ->
                                    when {
                                        // Expires is read as epoch seconds and compared with the
                                        // current time in seconds: at a current time of 1000,
                                        // Expires=1001 keeps the cached URL, while Expires=1000 or
                                        // a non-numeric value rejects it. A URL without Expires
                                        // counts as not expired.
                                        url.queryParameterNames.contains("Expires") -> {
                                            url.queryParameter("Expires")?.toLongOrNull()?.let { timestamp ->
                                                timestamp > System.currentTimeMillis() / 1000
                                            } ?: false
                                        }

                                        else -> true
                                    }
                                } ?: false
                            if (shouldMergeAttachment) {
                                newAttachment.copy(imageUrl = oldAttachment.imageUrl)
                            } else {
                                newAttachment
                            }
                        }
                        ?: newAttachment
                }
                // One result per new attachment, in the original order, so the attachment count
                // never changes.
                newMessage.copy(attachments = updatedAttachments.toMutableList())
            } else {
                newMessage
            }
        }
    }

    /**
     * imageUrl is left out of the comparison, so an attachment whose URL changed still matches its
     * cached copy.
     */
    private fun Attachment.isSame(other: Attachment): Boolean {
        return authorName == other.authorName
                && titleLink == other.titleLink
                && mimeType == other.mimeType
                && fileSize == other.fileSize
                && title == other.title
                && text == other.text
                && type == other.type
                && name == other.name
                && fallback == other.fallback
    }

    /**
     * Keeps two attachments whose descriptive fields are all null or blank from matching each
     * other just because they compare equal.
     */
    private fun Attachment.hasContent(): Boolean {
        return authorName.isFilled() ||
                titleLink.isFilled() ||
                fileSize != 0 ||
                title.isFilled() ||
                text.isFilled() ||
                name.isFilled() ||
                fallback.isFilled()
    }

    /**
     * Whitespace-only strings count as empty.
     */
    private fun String?.isFilled(): Boolean = this != null && this.isNotBlank()
}
