/*
 * Shows an attachment preview image and sizes itself by attachment type. The init block reads five
 * dimension resources once into a style object. setLabel loads an image with its corners rounded
 * by that style's border radius, and onAttachedToWindow picks the width and height. attachment is
 * read only when the view is attached, so it must be set before then for the size to match.
 */
package unnamed

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import io.getstream.chat.android.models.Attachment

internal class AttachmentPreviewImageView @JvmOverloads constructor(
    context: Context
) : AppCompatImageView(createStreamThemeWrapper(context)) {
    private val style: StreamUiAttachmentImagePreview
    var attachment: Attachment? = null

    init {
        val borderRadius = context.getDimensionPixelSizeCompat(R.dimen.stream_ui_border_radius)
        val mediaWidth =
            context.getDimensionPixelSizeCompat(R.dimen.stream_ui_attachment_media_width)
        val mediaHeight =
            context.getDimensionPixelSizeCompat(R.dimen.stream_ui_attachment_media_height)
        val fileMinWidth =
            context.getDimensionPixelSizeCompat(R.dimen.stream_ui_attachment_file_min_width)
        val fileHeight =
            context.getDimensionPixelSizeCompat(R.dimen.stream_ui_attachment_file_height)
        style = StreamUiAttachmentImagePreview(
            mediaAttachmentWidth = mediaWidth,
            mediaAttachmentHeight = mediaHeight,
            fileAttachmentMinWidth = fileMinWidth,
            fileAttachmentHeight = fileHeight,
            borderRadius = borderRadius
        )
    }

    fun setLabel(label: String?) {
        loadImage(label, CornerRadiusTransformation(style.borderRadius.toFloat()))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        layoutParams = layoutParams.apply {
            // Only the "file" and "video" types get the fixed file size; any other type, or a null
            // attachment, falls through to the media size.
            if (attachment?.type == "file" || attachment?.type == "video") {
                width = style.fileAttachmentMinWidth
                height = style.fileAttachmentHeight
                return@apply
            }

            width = style.mediaAttachmentWidth
            height = style.mediaAttachmentHeight
        }
    }
}
