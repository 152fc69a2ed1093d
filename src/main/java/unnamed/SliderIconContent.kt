/*
 * Supplies a Material 3 slider thumb as a composable that draws the given drawable resource at the
 * given size.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * This opt-in is needed because SliderState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SliderIconContent(
    val size: Dp,
    val iconRes: Int,
    val variant: Int
) {
    // Slider thumb: variant 0 for TwoSidedGradientSlider, otherwise CustomThumbGradientSlider
    val content: @Composable (SliderState) -> Unit = {
        when (variant) {
            // The image has a null content description, so accessibility services treat it as
            // decorative.
            0 -> Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
            else -> Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size)
            )
        }
    }
}
