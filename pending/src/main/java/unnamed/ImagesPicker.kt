/*
 * Builds the attachment picker's media grid. ImagesPicker lays items out three per row, and
 * DefaultImagesPickerItem renders each one. An item is a cropped thumbnail that reports taps
 * through the shared callback, with a check badge when the item is selected. Video items decode a
 * still frame for the thumbnail and add VideoThumbnailOverlay with the clip's duration on top.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun DefaultImagesPickerItem(
    imageItem: AttachmentPickerItemState,
    onImageSelected: CallbackAdapter,
) {
    val image: AttachmentData = imageItem.attachmentData
    // Only an exact "video" type gets frame decoding and the overlay; every other type is treated
    // as a still image.
    val isVideo = image.type == "video"
    val props = LocalContext
    val request = ImageRequestBuilder2(
        context = props.current,
    ).apply {
        data(image.url.toString())
        if (isVideo) {
            // 1000 * 1000 microseconds is one second, so the thumbnail is the frame at one second
            // into the video.
            val frameMicros = 1000 * 1000L
            require(frameMicros >= 0L) { "frameMicros must be >= 0." }
            setParameter("coil#video_frame_micros", frameMicros)
            decoder(VideoDecoderFactory())
        }
    }.build()
    // The cell is 125dp tall with 2dp padding; the grid column sets its width.
    Box(
        modifier = Modifier
            .height(125.dp)
            .padding(2.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
            ) {
                // Passes the whole item state, not only its attachment data, to the callback.
                onImageSelected(imageItem)
            }
    ) {
        // The loader comes from the image-loader composition local, resolved through
        // ErrorStateView.getStreamImageLoader.
        val imageLoader = ErrorStateView.getStreamImageLoader(CompositionLocalHolder.localImageLoader)
        // Fills the cell and crops the image to it, centred, using the request built above.
        ImageComposables.ImageContent(
            ImageRequestState(request, ModelEquality.DEFAULT, imageLoader),
            null,
            Modifier.fillMaxSize(),
            ImageLoaderListener.DEFAULT,
            ImageStateCallbacks.create(null, ImageCallbacks.onSuccess, null),
            Alignment.Center,
            ContentScale.Crop,
            DrawScope.DefaultFilterQuality,
        )
        // Box draws later children above earlier ones, so the badge sits over the image in the
        // top-end corner: a 24dp circle, 4dp in from the edges.
        if (imageItem.isSelected) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(24.dp)
                    .background(
                        color = ChatTheme.colors.selectionBackground,
                        shape = CircleShape
                    )
            ) {
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = ChatTheme.colors.selectionIcon,
                )
            }
        }
        // Added last so the duration chip draws above both the image and the badge.
        if (isVideo) {
            VideoThumbnailOverlay(
                duration = image.duration,
            )
        }
    }
}

/**
 * Three fixed columns with 1dp content padding, and every cell shares the same onImageSelected
 * callback.
 */
@Composable
internal fun ImagesPicker(
    images: List<AttachmentPickerItemState>,
    onImageSelected: CallbackAdapter,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(1.dp),
        content = {
            items(images) {
                DefaultImagesPickerItem(
                    imageItem = it,
                    onImageSelected = onImageSelected,
                )
            }
        },
    )
}

/**
 * Being a BoxScope extension lets it call align, so it can only be used inside a Box, where it is
 * pinned to the bottom centre.
 */
@Composable
internal fun BoxScope.VideoThumbnailOverlay(
    duration: Long,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here: the first padding (4dp horizontal, 5dp vertical) is space
    // outside the border, border and background share the 12dp rounded shape, and the last padding
    // (6dp, 2dp) is space inside it.
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = 4.dp, vertical = 5.dp)
            .border(1.dp, ChatTheme.colors.borderColor, shape)
            .background(ChatTheme.colors.overlayBackground, shape)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // A 16dp square play icon, passed the current layout direction through mirrorRtl and
        // centred vertically in the row.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .aspectRatio(1f)
                .mirrorRtl(LocalLayoutDirection.current)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.stream_compose_ic_play_video),
            contentDescription = null,
            tint = ChatTheme.colors.textColor
        )

        // DurationFormat.formatDuration turns the raw duration into the caption text.
        Text(
            modifier = Modifier
                .padding(start = 4.dp, end = 2.dp)
                .align(Alignment.CenterVertically),
            text = DurationFormat.formatDuration(duration),
            color = ChatTheme.colors.textColor,
            style = ChatTheme.typography.caption,
        )
    }
}
