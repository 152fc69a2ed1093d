/*
 * Draws a painter cropped to fill its bounds and clipped to the given shape. It is made clickable,
 * with an unbounded ripple, only when onClick is given.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun ImageAvatar(
    painter: Painter,
    modifier: Modifier,
    shape: Shape,
    contentDescription: String?,
    onClick: (() -> Unit)?
) {
    val modifierWithClick = if (onClick != null) {
        // The interaction source is remembered so press state survives recomposition.
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(false),
            onClick = onClick
        )
    } else {
        modifier
    }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifierWithClick.clip(shape),
        contentScale = ContentScale.Crop
    )
}
