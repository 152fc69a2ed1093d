/*
 * Shows an image as a square, circular avatar. A String source goes through composeResizeURL
 * first, and any other value is passed to the image request unchanged.
 */
package unnamed

import androidx.compose.foundation.Image
import coil.compose.rememberAsyncImagePainter
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

@Composable
fun MVAvatar(
  resId: Any?,
  modifier: Modifier,
) {
  val requestBuilder = ImageRequestBuilder(LocalContext.current)
  requestBuilder.data = if (resId is String) composeResizeURL(resId) else resId
  val painter = rememberAsyncImagePainter(requestBuilder.build())
  // aspectRatio(1f) keeps the box square, and the image is sized to the box's maxWidth, so the
  // circle clip gives a full circle; Crop fills it with no empty bands.
  BoxWithConstraints(
    modifier = modifier.aspectRatio(1f),
  ) {
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.size(maxWidth).clip(CircleShape),
      contentScale = ContentScale.Crop,
    )
  }
}
