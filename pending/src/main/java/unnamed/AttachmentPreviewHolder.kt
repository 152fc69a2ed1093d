package unnamed

import androidx.core.view.isVisible
import com.google.android.material.shape.ShapeAppearanceModel
import io.getstream.chat.android.models.Attachment

/**
 * Represents the ViewHolder for the attachment preview item in the list of selected attachments
 * that are about to be sent.
 *
 * @param binding Holds all the views for the item.
 * @param attachmentRemovalListener Handler for removing the attachment.
 * @param style UI styling for the item.
 */
internal class AttachmentPreviewHolder(
    private val binding: AttachmentItemBinding,
    attachmentRemovalListener: (Attachment) -> Unit,
    style: ComposerStyle?,
) : AttachmentViewHolder(binding.root) {

    private val logger by taggedLogger("AttachMediaPreviewHolder")

    /**
     * Set on every bind. A remove click before the first bind would throw at the non-null
     * assertion.
     */
    private var attachment: Attachment? = null

    /**
     * Init block that sets up the viewholder and image rounding.
     */
    init {
        // The pixel radius rounds all four thumbnail corners the same way.
        val radius = getDimensionPixelSizeCompat(
            R.dimen.stream_ui_attachment_radius,
            context,
        )
        binding.thumbImageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(radius)
            .build()
        // The listener is set only once and reads attachment when clicked, so it always reports
        // the most recently bound item.
        binding.removeButton.setOnClickListener {
            attachmentRemovalListener(attachment!!)
        }

        // With no style, the icon and the card keep their layout defaults.
        if (style != null) {
            with(binding.fileTypeIcon) {
                setImageDrawable(
                    CommonUtils.tintDrawable(
                        style.attachmentPreviewFileThumbnailIcon,
                        style.attachmentPreviewFileThumbnailIconTint,
                    ),
                )

                setPaddingRelative(
                    style.attachmentPreviewFileThumbnailIconPaddingStart,
                    style.attachmentPreviewFileThumbnailIconPaddingTop,
                    style.attachmentPreviewFileThumbnailIconPaddingEnd,
                    style.attachmentPreviewFileThumbnailIconPaddingBottom,
                )
            }
        }

        if (style != null) {
            with(binding.playIconCardView) {
                // When the style gives no colour, the card keeps the background it already has.
                if (style.attachmentPreviewItemBackgroundColor != null) {
                    setCardBackgroundColor(style.attachmentPreviewItemBackgroundColor!!)
                }

                elevation = style.attachmentPreviewItemElevation

                // this.radius is the card's own corner radius, not the local radius used for the
                // thumbnail.
                this.radius = style.attachmentPreviewItemCornerRadius
            }
        }
    }

    /**
     * Binds the data and shows a preview of the selected attachment.
     *
     * @param attachment The attachment we're going to load.
     */
    override fun bind(attachment: Attachment) {
        logger.v {
            "[bind] isImage: ${isUploadImage(attachment)}, isVideo: ${isUploadVideo(attachment)}; $attachment"
        }

        this.attachment = attachment
        val file = attachment.upload
        val playIcon = binding.playIconCardView
        val image = binding.thumbImageView

        // Set on every bind, so a recycled holder never keeps a play icon from an earlier video.
        playIcon.isVisible = isUploadVideo(attachment)

        // A local upload file takes priority; AttachmentPreviewLoader handles only attachments
        // without one.
        if (file != null) {
            image.loadImageWithDefaults(file)
        } else {
            AttachmentPreviewLoader.load(image, attachment)
        }
    }
}
