/*
 * Draws the small leading image of a quoted attachment. Attachments of type "image" get a
 * remembered painter with a placeholder, loading a CDN-resized preview URL or, if there is none,
 * the local upload. Any other type gets an icon chosen from its mime type. Padding and size come
 * from the attachment dimensions.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import io.getstream.chat.android.models.Attachment

@Composable
public fun FileAttachmentQuotedContent(
    attachment: Attachment,
    modifier: Modifier,
) {
    // Only the exact type string "image" takes the preview path. Every other type, including null,
    // gets a mime icon.
    val isImageType = attachment.type == "image"
    val painter = if (isImageType) {
        // Falls back to the local upload when there is no preview URL
        rememberStreamImagePainterWithPlaceholder(
            attachment.getPreviewUrl()?.let { resizeStreamCdnImageUrl(it, LocalStreamCdnImageResizing.current) }
                ?: attachment.upload,
        )
    } else {
        painterResource(id = MimeIconMapper.getIconResource(attachment.mimeType))
    }
    val attachmentTypes = AttachmentTypes.dimens()
    Image(
        modifier = modifier
            .padding(start = attachmentTypes.quotedAttachmentStartPadding, top = attachmentTypes.quotedAttachmentVerticalPadding, bottom = attachmentTypes.quotedAttachmentVerticalPadding)
            .size(attachmentTypes.quotedAttachmentSize),
        painter = painter,
        contentDescription = null,
        contentScale = if (isImageType) ContentScale.Crop else ContentScale.Fit,
    )
}
