/*
 * Shows one attachment image in a gallery pager page, with pinch, pan and double-tap zoom. The
 * image request carries a retry counter as a parameter, so when reloadOnGatewayTimeout bumps that
 * counter a new request is built and the painter loads again. Zoom and offset sit in remembered
 * state that the transform handler and the tap handler write and the graphicsLayer reads. Once the
 * painter succeeds, the image takes the painter's aspect ratio. Leaving the page resets zoom and
 * offset.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment

@Composable
private fun BoxWithConstraintsScope.ImagePreviewContent(
  attachment: Attachment,
  activity: MediaGalleryPreviewActivity,
  pageIndex: Int,
  pagerState: CounterState,
) {
  //State to determine whether images needs to be reloaded due to gateway timeout error.
  var retryHash by remember { mutableStateOf(0) }
  val data = getPreviewUrl(attachment)
  val imageRequestBuilder = ImageRequestBuilder(LocalContext.current)
  imageRequestBuilder.data = data
  imageRequestBuilder.configure()
  // A changed parameter value makes a different request, which is how incrementing retryHash
  // forces a reload.
  imageRequestBuilder.setParameter("retry_hash", retryHash)
  val imagePainter = rememberStreamImagePainter(imageRequestBuilder.build())
  val density = LocalDensity.current
  // Bounds of the pager page in pixels. calculateOffset uses them with the measured image size to
  // limit panning.
  val imageSize = Size(
    with(density) { this@ImagePreviewContent.maxWidth.toPx() },
    with(density) { this@ImagePreviewContent.maxHeight.toPx() },
  )
  // Measured size of the drawn image, written by onGloballyPositioned below.
  val contentSize = remember { mutableStateOf(Size.Zero) }
  val zoom = remember { mutableStateOf(1f) }
  val offset = remember { mutableStateOf(Offset(0f, 0f)) }
  // The image is scaled by this animated value rather than the raw zoom, so zoom changes ease in
  // instead of jumping.
  val zoomAnimation = animateFloatAsState(targetValue = zoom.value)
  val connectionState = activity.K().Y()

  reloadOnGatewayTimeout(
    imageUrl = data,
    connectionState = connectionState,
    painterState = imagePainter.state,
    setRetryHash = { retryHash += 1 },
  )

  var imageModifier: Modifier = Modifier

  if (imagePainter.state is PainterStateSuccess) {
    val painterSize = imagePainter.intrinsicSize
    // For example, a 1200x800 painter gives 1.5. Because the height constraint is matched first,
    // the image is fitted to the page height before the width.
    val aspectRatio = painterSize.width / painterSize.height

    imageModifier = imageModifier
      .aspectRatio(aspectRatio = aspectRatio, matchHeightConstraintsFirst = true)
      .background(color = ChatTheme.colors.imagePreviewBg)
  }

  Box(
    modifier = Modifier
      .fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    MediaPreviewPlaceHolder(
      painterState = imagePainter.state,
      attachmentType = getAttachmentType(attachment),
      externalHorizontalPadding = 6.dp,
      alpha = 0.2f,
    )

    Image(
      painter = imagePainter,
      contentDescription = null,
      modifier = imageModifier
        .graphicsLayer(
          scaleX = zoomAnimation.value,
          scaleY = zoomAnimation.value,
          translationX = offset.value.x,
          translationY = offset.value.y,
        )
        .onGloballyPositioned { contentSize.value = it.size.toSize() }
        .pointerInput(Unit) {
          // Pinch factors multiply, so pinches of 2 and then 1.5 give a zoom of 3. The pan is
          // added to the old offset and then passed through calculateOffset with the new zoom. Any
          // zoom left below 1 when the touch ends is put back to 1 with no offset.
          detectTransformGesturesWithTouchEnd(
            consume = true,
            pan = { pan, newZoom ->
              val newOffset = pan + offset.value
              zoom.value *= newZoom

              offset.value = calculateOffset(
                newOffset,
                zoom.value,
                imageSize,
                contentSize.value,
              )
            },
            onTouchDown = { zoom.value != 1f },
            onTouchEnd = {
              if (zoom.value < 1f) {
                zoom.value = 1f
                offset.value = Offset(0f, 0f)
              }
              zoom.value <= 1f
            },
          )
        }
        .pointerInput(Unit) {
          detectTapGestures(
            onDoubleTap = {
              zoom.value = if (zoom.value != 1f) {
                1f
              } else {
                // A double tap toggles the zoom. Any zoom other than 1 goes back to 1, and a zoom
                // of 1 goes to this constant. The offset is cleared in both cases.
                INITIAL_ZOOM_ON_DOUBLE_TAP
              }

              offset.value = Offset(0f, 0f)
            },
          )
        },
    )
  }

  (pagerState.currentPage != pageIndex).toString()
  // A page that is not the current one is reset to zoom 1 with no offset, so it shows unzoomed
  // when the user pages back to it.
  if (pagerState.currentPage != pageIndex) {
    zoom.value = 1f
    offset.value = Offset(0f, 0f)
  }
}
