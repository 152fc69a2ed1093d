/*
 * Draws a loaded image block that fades in over 300 ms and fills the full width. Its height
 * follows the image's own proportions, it is clipped to the theme's corner radius, and it can be
 * scaled by the block's style value.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImageContentScope.ImageBlockContent(block: ImageBlockData, success: ImageLoadSuccess) {
    // The flag starts false and flips to true once the effect runs after the first composition.
    // The alpha therefore animates from 0 to 1 instead of starting fully visible.
    var isVisible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isVisible = true
    }
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
    )

    val painter = success.painter
    val intrinsicSize = painter.intrinsicSize
    // The ratio is width over height: for example, 1600 by 900 gives about 1.78. An unknown size
    // or a zero height gives no usable ratio, so a square is used instead.
    val aspectRatio = if (intrinsicSize != Size.Unspecified && intrinsicSize.height != 0f) {
        intrinsicSize.width / intrinsicSize.height
    } else {
        1f // Fallback to square
    }

    val nudgeTheme = LocalNudgeTheme.current

    // Accepts a percentage or a plain factor. "50%" gives 0.5 and "1.5" gives 1.5, while a missing
    // style, a blank value or text that does not parse gives 1.
    val scale =
        block.style?.scale?.trim()?.let { value ->
            when {
                value.isEmpty() -> 1f
                value.endsWith("%") -> value.dropLast(1).toFloatOrNull()?.let { it / 100f } ?: 1f
                else -> value.toFloatOrNull() ?: 1f
            }
        } ?: 1f

    Image(
        painter = painter,
        contentDescription = block.altText,
            modifier =
                Modifier
                    .alpha(alpha)
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .clip(RoundedCornerShape(nudgeTheme.cornerRadius))
                    .scale(scale)
                    .clipToBounds(),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
    )
}
