/*
 * Draws a painter as a cropped image clipped to the given shape. A click handler with an unbounded
 * ripple is added only when onClick is supplied.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun MVImageAvatar(
    painter: Painter,
    modifier: Modifier = Modifier,
    cornerShape: Shape,
    contentDescription: String?,
    onClick: (() -> Unit)? = null
) {
    // clip comes after clickable in the chain, so the shape clips the image but not the ripple
    // drawn by clickable.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.let { myModifier ->
            if (onClick != null) {
                // remember keeps one MutableInteractionSource across recompositions at this call
                // site.
                myModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
            } else {
                // Without onClick the caller's modifier passes through unchanged, so no click
                // handling or ripple is added.
                myModifier
            }
        }.clip(cornerShape),
        contentScale = ContentScale.Crop
    )
}
