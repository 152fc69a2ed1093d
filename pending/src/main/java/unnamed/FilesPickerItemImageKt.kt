/*
 * Draws the thumbnail for one picker item. Image attachments load from imageUrl, or fallbackUrl
 * when that is null, and are cropped and clipped to the theme's thumbnail shape. Other files show
 * an icon looked up from the MIME type, fitted and left unclipped.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun FilesPickerItemImage(
    fileItem: AttachmentPickerItemState,
    modifier: Modifier,
) {
    val fileMetaData = fileItem.attachmentMetaData
    // Only the exact type "image" takes the image path, and any other value shows the icon.
    val isImage = fileMetaData.type == "image"
    val painter = when {
        isImage -> {
            rememberStreamImagePainterWithPlaceholder(
                model = fileMetaData.imageUrl ?: fileMetaData.fallbackUrl,
            )
        }

        else -> painterResource(id = MimeIconMapper.getIconResource(fileMetaData.mimeType))
    }
    val shape = when {
        isImage -> ChatTheme.shapes.imageThumbnail
        else -> null
    }
    Image(
        modifier = modifier.then(if (shape != null) Modifier.clip(shape) else Modifier),
        painter = painter,
        contentDescription = null,
        contentScale = if (isImage) ContentScale.Crop else ContentScale.Fit,
    )
}
