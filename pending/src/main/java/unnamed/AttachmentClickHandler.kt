/*
 * Handles clicks on message attachments. Depending on kind, it either forwards the click to a
 * listener built on demand or opens media from a MessageListView. Opening media first skips any
 * message that still has an upload state. Link previews go to a URL. If any attachment is neither
 * an image nor a video, the gallery action opens. Otherwise the message's displayable images and
 * videos become GalleryItems, the clicked item's position is recorded, and the result is handed to
 * the shared navigator.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class AttachmentClickHandler(
    private val target: Any,
    private val kind: Int,
) : AttachmentActionListener {
    override fun onAttachmentAction(message: Message, attachment: Attachment) {
        // For kind 0, target is a factory lambda. It is called on every click, so each click uses
        // the listener it currently returns.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val realListener = target as () -> AttachmentActionListener
                realListener().onAttachmentAction(message, attachment)
            }
            else -> (target as MessageListView).openAttachmentGallery(message, attachment)
        }
    }
}

private fun MessageListView.openAttachmentGallery(message: Message, attachment: Attachment) {
    val attachmentGallery = r0
    val hasUploadingAttachment = message.attachments?.any {
        it.uploadState != null
    } ?: false

    // If any attachment of the message has a non-null uploadState, the click does nothing. A null
    // attachment list counts as having none.
    if (hasUploadingAttachment) return

    if (AttachmentUtils.isLinkPreview(attachment)) {
        // The preview URL is tried first, then titleLink, then ogUrl. If all three are null, no
        // navigation happens.
        val previewUrl = AttachmentUploadHelper.getPreviewUrl(attachment) ?: attachment.titleLink ?: attachment.ogUrl

        if (previewUrl != null) {
            ReactionRegistry.navigator.navigate(OpenUrlAction(context, previewUrl))
        }
    } else {
        val launchViewMedia = message.attachments?.any {
            !AttachmentUtils.isImage(it) && !AttachmentUtils.isVideo(it)
        } ?: false
        // Any attachment that is neither an image nor a video opens the attachment gallery action
        val action = if (launchViewMedia) {
            OpenAttachmentGalleryAction(
                message,
                attachment,
                context,
            )
        } else {
            // Keeps images with a non-empty preview URL and videos with a non-empty assetUrl, then
            // drops those for which hasLink is true. For example, from [image A, video B with no
            // assetUrl, image C] it keeps [A, C].
            val imageAttachmentsFiltered = message.attachments.orEmpty().filter {
                (AttachmentUtils.isImage(it) && !AttachmentUploadHelper.getPreviewUrl(it).isNullOrEmpty()) ||
                    (AttachmentUtils.isVideo(it) && !it.assetUrl.isNullOrEmpty())
            }.filter { !AttachmentFileChecks.hasLink(it) }

            val imageAttachmentsConverted = imageAttachmentsFiltered.map { attachmentWrapper ->
                GalleryItem(
                    attachment = attachmentWrapper,
                    user = message.user,
                    date = AppUtils4.messageDate(message),
                    messageId = message.id,
                    messageCid = message.cid,
                    isMine = BanUserContent.isMine(message.user),
                )
            }

            // This is the clicked attachment's index in the filtered list, not the full one.
            // Clicking C in the example gives 1. An attachment that was filtered out gives -1.
            imageAttachmentsFiltered.indexOf(attachment).also {
                attachmentGallery.o = imageAttachmentsConverted
                attachmentGallery.p = it
            }

            attachmentGallery
        }

        ReactionRegistry.navigator.navigate(action)
    }
}
