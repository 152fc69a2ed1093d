/*
 * Compose slider track that draws a rounded 6 dp bar: a full-width solid track colour with a
 * horizontal gradient laid over it from the start. The gradient covers the fraction of the track
 * given by width divided by the holder's current value. When the composer reports no changed
 * inputs, the whole group is skipped instead of redrawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class CustomThumbGradientSlider(
    private val width: Float,
    private val value: ValueHolder,
    private val trackColor: Color,
    private val colors: List<Color>
) : Function3<SliderState, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(it: SliderState, composer: Composer, changed: Int) {
        // Runs the body unless the changed bits show nothing new, in which case the group is
        // skipped below.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-300983273, changed, -1,
                    "com.obdavex.uicomponents.compose.view.CustomThumbGradientSlider.<anonymous> (MVSlider.kt:174)")
            }

            val maxValue = value.value
            // Used as the fillMaxWidth fraction, e.g. width 30 and value 60 give 0.5, half the
            // track.
            val sliderPixelWidth = width / maxValue

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clipRounded(8),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first so the gradient bar paints over this background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(color = trackColor)
                )
                // The gradient starts at the left edge because the parent aligns children
                // TopStart.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(sliderPixelWidth)
                        .height(6.dp)
                        .background(brush = Brush.horizontalGradient(colors = colors))
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
