/*
 * Draws an avatar that shows initials in white over a two-shade gradient, clipped to the given
 * shape and clickable only when onClick is not null. The base colour is taken from an integer
 * array resource, indexed by the hash of the initials, so equal initials always pick the same
 * array entry.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import kotlin.math.abs

@Composable
fun InitialsAvatar(
  initials: String,
  modifier: Modifier,
  shape: Shape,
  style: TextStyle,
  offset: DpOffset,
  onClick: (() -> Unit)?,
) {
  // Click handling is added before clip, so its unbounded ripple is not clipped by the shape. The
  // background is added after clip, so it stays inside the shape.
  Box(
    modifier = (
      if (onClick != null)
        modifier.clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = rememberRipple(bounded = false),
          onClick = onClick,
        ) else modifier
      )
      .clip(shape)
      .run {
        val colors = LocalContext.current.run {
          resources.getIntArray(2130903056)
        }
        // The gradient's base colour is picked from the hash of the initials.
        val baseColor = colors[abs(initials.hashCode()) % colors.size]

        // The gradient runs from the 1.3 shade to the 0.7 shade, by default from the top-left
        // corner to the bottom-right corner.
        background(
          Brush.linearGradient(
            listOf(
              Color(ColorBrightness.dimColor(1.3f, baseColor)),
              Color(ColorBrightness.dimColor(.7f, baseColor)),
            ),
          ),
        )
      },
  ) {
    // The text is centred in the box and then shifted by the given offset.
    Text(
      text = initials,
      color = Color.White,
      modifier = Modifier
        .align(Alignment.Center)
        .offset(x = offset.x, y = offset.y),
      style = style,
    )
  }
}
