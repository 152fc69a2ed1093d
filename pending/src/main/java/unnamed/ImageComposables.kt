/*
 * Renders an image from an ImageSource. ImageContent remembers a request for the source URL and
 * scale, then builds a painter from it with the source's loader, shape, size and callbacks. It
 * passes that painter to ImageLayout, which draws it through a painter element on a Layout with no
 * children, measured by defaultTransform.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
internal fun ImageContent(
  request: ImageSource,
  contentDescription: String?,
  modifier: Modifier,
  onLoading: ((Loading) -> Unit)?,
  onSuccess: ((Success) -> Unit)?,
  alignment: Alignment,
  scale: ContentScale,
  size: Int,
) {
  val imageRequest = rememberImageRequest(request.url, scale)
  val painter = ImagePainterFactory.create(
    imageRequest,
    request.loader,
    onLoading,
    onSuccess,
    scale,
    size,
    request.shape,
  )
  // A request state that is also a modifier is attached to the layout so it can see its size.
  val state = imageRequest.state
  val imageModifier = if (state is SizeAwareModifier) {
    modifier.then(state as Modifier)
  } else {
    modifier
  }

  ImageLayout(
    modifier = imageModifier,
    painter = painter,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = scale,
  )
}

@Composable
internal fun ImageLayout(
  modifier: Modifier,
  painter: ImagePainterState,
  contentDescription: String?,
  alignment: Alignment,
  contentScale: ContentScale,
) {
  val semanticsModifier =
    if (contentDescription != null) {
      // When a description is given, the node is exposed to accessibility as an image with that
      // text; with null, no semantics are added.
      modifier.semantics {
        this.contentDescription = contentDescription
        this.role = Role.Image
      }
    } else {
      modifier
    }

  // Clipping sits before the painter element, so drawing that overflows the bounds, as a cropping
  // scale can cause, is cut off.
  Layout(
    modifier = semanticsModifier
      .clipToBounds()
      .then(ImagePainterElement(painter, alignment, contentScale, 1f, null)),
    measurePolicy = defaultTransform,
  )
}
