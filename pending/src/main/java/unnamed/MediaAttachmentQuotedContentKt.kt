/*
 * Draws a small square preview of a quoted chat attachment. It classifies the attachment as image,
 * video or Giphy, then picks the preview URL and background color from that. The URL is loaded
 * through a painter, and the cropped image sits inside a padded, clipped Box sized from theme
 * dimensions. Videos also get a play button drawn on top.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment

@Composable
public fun MediaAttachmentQuotedContent(
    attachment: Attachment,
    modifier: Modifier,
) {
    // Attachments of type "imgur" count as images here even when AttachmentTypes.isImage returns
    // false.
    val isImage = AttachmentTypes.isImage(attachment) || attachment.type == "imgur"
    val isVideo = AttachmentTypes.isVideo(attachment)
    val isGiphy = AttachmentTypes.isGiphy(attachment)

    // Anything that is neither an image nor Giphy, including non-video types, gets the video
    // background.
    val containerBackgroundColor = if (!isImage && !isGiphy) {
        ChatTheme.colors.videoBackground
    } else {
        ChatTheme.colors.imageBackground
    }

    // Giphy previews are used as they are; other previews go through CDN resizing.
    val data = if (isGiphy) {
        getPreviewUrl(attachment)
    } else if (isImage || (isVideo && ChatTheme.videoThumbnailsEnabled)) {
        getPreviewUrl(attachment)?.let {
            val cdnImageResizing = ChatTheme.streamCdnImageResizing
            resizeStreamCdnImageUrl(it, cdnImageResizing)
        }
    } else {
        // A video gets null data here when ChatTheme.videoThumbnailsEnabled is false, yet its play
        // button is still drawn because that depends only on isVideo.
        null
    }

    val painter = rememberStreamImagePainterWithPlaceholder(data)

    val startPadding = AttachmentTypes.dimens().quotedAttachmentStartPadding
    val topPadding = AttachmentTypes.dimens().quotedAttachmentTopPadding
    val bottomPadding = AttachmentTypes.dimens().quotedAttachmentBottomPadding

    Box(
        modifier = modifier
            .padding(
                start = startPadding,
                top = topPadding,
                end = AttachmentTypes.dimens().quotedAttachmentEndPadding,
                bottom = bottomPadding,
            )
            .size(AttachmentTypes.dimens().quotedAttachmentSize)
            .clip(AttachmentTypes.shapes().quotedAttachment),
        contentAlignment = Alignment.Center,
    ) {
        // Declared before the play button so the button is drawn over it. Crop fills the square
        // and trims whatever overflows.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(containerBackgroundColor),
            contentScale = ContentScale.Crop,
        )

        if (isVideo) {
            // After 10dp of padding the button takes 80% of the remaining width, and
            // aspectRatio(1f) keeps it square, shown as a white circle with a shadow.
            MediaAttachmentContent.PlayButton(
                modifier = Modifier
                    .padding(10.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = CircleShape,
                    )
                    .background(
                        color = Color.White,
                        shape = CircleShape,
                    )
                    .fillMaxWidth(0.8f)
                    .aspectRatio(1f),
            )
        }
    }
}
