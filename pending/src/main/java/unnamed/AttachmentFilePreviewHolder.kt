/*
 * Shows one pending file attachment as a card and offers to remove it. bind keeps the attachment
 * for the remove button, then fills the card with its title and formatted size and loads its
 * thumbnail.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

internal class AttachmentFilePreviewHolder(
    private val binding: StreamUiAttachmentAttachmentCardBinding,
    attachmentRemovalListener: (Attachment) -> Unit,
) : AttachmentViewHolder(binding.root) {
    private var attachment: Attachment? = null
    private val logger by taggedLogger("AttachFilePreviewHolder")

    init {
        // The remove button passes on the attachment from the most recent bind, so bind must run
        // before any click.
        binding.attachmentRemoveTv.setOnClickListener { attachmentRemovalListener(attachment!!) }
    }

    override fun bind(attachment: Attachment) {
        logger.v {
            "[bind] isAnyFileType: ${attachment.isAnyFileType}; $attachment"
        }
        this.attachment = attachment

        with(binding) {
            fileNameTv.text = attachment.title

            AttachmentPreviewLoader.load(fileThumbImageView, attachment)
            fileSizeTv.text = formatFileSize(attachment.fileSize.toLong())
        }
    }
}
