/*
 * Renders initials centered in a box that is clipped to the given shape and filled with a color
 * resource. When a click handler is given, the box also becomes clickable with an unbounded
 * ripple. The text color comes from one of two themes, depending on a flag. A palette color chosen
 * by the initials' hash feeds a two-shade gradient.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import kotlin.math.abs

@Composable
public fun InitialsAvatar(initials: String, modifier: Modifier, useChatColors: Boolean, @ColorRes backgroundColorRes: Int = R.color.card, shape: Shape, style: TextStyle, offset: DpOffset = DpOffset(0.dp, 0.dp), onClick: (() -> Unit)?): Unit {
   // The clickable sits ahead of clip in the chain, and the ripple is unbounded, so the feedback
   // is not limited to the shape.
   val clickableModifier = if (onClick != null) {
      modifier.clickable(
         interactionSource = remember { MutableInteractionSource() },
         indication = ripple(bounded = false),
         onClick = onClick,
      )
   } else {
      modifier
   }

   // Gradient picked from a color palette by the hash of the initials; it is built but not applied
   val palette = LocalContext.current.resources.getIntArray(2130903056)
   // The same initials always map to the same entry: for example, a hash of 7 with a five-color
   // palette gives index 2.
   val baseColor = palette[abs(initials.hashCode()) % palette.size]
   Brush.linearGradient(
      listOf(
         Color(ColorShade.shade(1.3f, baseColor)),
         Color(ColorShade.shade(0.7f, baseColor)),
      ),
   )

   // Clipping before background keeps the fill inside the shape.
   Box(modifier = clickableModifier.clip(shape).background(colorResource(backgroundColorRes))) {
      // Offset nudges the text away from the exact center; the default of zero leaves it centered.
      val textModifier = Modifier.align(Alignment.Center).offset(offset.x, offset.y)
      val textColor = if (useChatColors) {
         ChatTheme.colors.f
      } else {
         MaterialTheme.colorScheme.avatarTextColor()
      }
      Text(text = initials, modifier = textModifier, color = textColor, style = style)
   }
}
