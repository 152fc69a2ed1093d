/*
 * Shows a horizontally scrolling row of attachment tiles, each a cropped image with an overlay
 * chosen by attachment type and a cancel control. MediaAttachmentPreviews lays out the row and
 * passes every attachment, with the same removal callback and overlay, to
 * MediaAttachmentPreviewItem, which draws one tile. Nothing is removed here; the callback only
 * reports which attachment was cancelled.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

/**
 * Renders the given [Attachment]s as a horizontal row of removable previews.
 *
 * @param modifier Modifier for styling.
 * @param attachments The attachments to preview.
 * @param onAttachmentRemoved Called with the attachment whose cancel icon was clicked.
 * @param typeContent Content drawn over each preview for the attachment's type.
 */
@Composable
internal fun MediaAttachmentPreviews(
    modifier: Modifier,
    attachments: List<Attachment>,
    onAttachmentRemoved: (Attachment) -> Unit,
    typeContent: @Composable (String?) -> Unit,
) {
    val theme = ir2.d.current

    // Items are not given keys, so the lazy row tracks them by position; the row is clipped to
    // theme.e and tiles sit 4 dp apart from the start edge.
    LazyRow(
        modifier = modifier.clip(theme.e),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            items(attachments) { attachment ->
                MediaAttachmentPreviewItem(
                    attachment = attachment,
                    onAttachmentRemoved = onAttachmentRemoved,
                    typeContent = typeContent,
                )
            }
        },
    )
}

@Composable
private fun MediaAttachmentPreviewItem(
    attachment: Attachment,
    onAttachmentRemoved: (Attachment) -> Unit,
    typeContent: @Composable (String?) -> Unit,
) {
    // A non-null upload value is used in preference to the preview URL as the image source.
    val imageUrl = attachment.upload ?: getPreviewUrl(attachment = attachment)
    val painter = rememberStreamImagePainterWithPlaceholder(data = imageUrl)

    // Box children draw in order, so the image is at the bottom, the type overlay above it and the
    // cancel icon on top.
    Box(
        modifier = Modifier
            .size(95.dp)
            .roundedCorners(16),
        contentAlignment = Alignment.Center,
    ) {
        // Crop fills the 95 dp square without stretching and trims whatever overflows; a null
        // description marks the image as decorative.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painter,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )

        // The raw type string is handed over as is and may be null.
        typeContent(attachment.type)

        CancelIcon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp),
            onClick = { onAttachmentRemoved(attachment) },
        )
    }
}
