/*
 * Draws a user avatar as either an image or initials. The branch depends on whether the URL is
 * blank, whether the composable runs in inspection (preview) mode, and the state of a remembered
 * image painter. In previews, a non-blank URL shows the bundled default avatar drawable, and a
 * blank URL falls back to initials. Otherwise the painter's state chooses: initials on error, a
 * preview painter while loading, and the image painter in every other state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
public fun MVAvatar(
  imageUrl: String,
  initials: String,
  modifier: Modifier,
  shape: Shape = ChatTheme.shapes.avatar,
  style: TextStyle,
  previewPainter: Painter? = null,
  contentDescription: String? = null,
  hasBorder: Boolean = false,
  color: Int = R.color.card,
  offset: DpOffset = DpOffset(0.dp, 0.dp),
  onClick: (() -> Unit)? = null
) {
  // Inspection mode is tested first, so a preview with a URL never creates the image painter at
  // all.
  if (LocalInspectionMode.current && !imageUrl.isBlank()) {
    MVImageAvatar(
      painter = painterResource(id = R.drawable.stream_compose_ic_user_avatar),
      modifier = modifier,
      shape = shape,
      contentDescription = contentDescription,
      onClick = onClick
    )
  } else if (imageUrl.isBlank()) {
    // Only this call passes color and offset. The error-state fallback below omits them, so there
    // InitialsAvatar uses its own defaults for those two.
    InitialsAvatar(initials, modifier, hasBorder, color, shape, style, offset, onClick)
  } else {
    val streamImagePainter = rememberStreamImagePainterWithPlaceholder(
      data = imageUrl,
      placeholderPainter = painterResource(id = R.drawable.stream_compose_ic_user_avatar)
    )
    when (streamImagePainter.state) {
      is ImageErrorState -> InitialsAvatar(
        text = initials,
        modifier = modifier,
        hasBorder = hasBorder,
        shape = shape,
        textStyle = style,
        onClick = onClick
      )
      is ImageLoadingState -> {
        // While the image is loading, a caller-supplied previewPainter takes precedence over the
        // painter's own placeholder.
        if (previewPainter != null) {
          MVImageAvatar(
            previewPainter,
            modifier,
            shape,
            contentDescription,
            onClick
          )
        } else {
          MVImageAvatar(
            streamImagePainter,
            modifier,
            shape,
            contentDescription,
            onClick
          )
        }
      }
      else -> {
        MVImageAvatar(
          streamImagePainter,
          modifier,
          shape,
          contentDescription,
          onClick
        )
      }
    }
  }
}
