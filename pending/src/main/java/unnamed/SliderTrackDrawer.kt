/*
 * Draws a slider track for a Material 3 SliderState as a three-argument function. It stacks a 6 dp
 * bar filled with colorInactive under a colorActive bar, and the active bar's width fraction is
 * percent divided by the range's upper bound. The id field selects how that upper bound is read.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.ranges.ClosedFloatingPointRange

class SliderTrackDrawer(val percent: Float, val tickList: ClosedFloatingPointRange<Float>, val colorInactive: Color, val colorActive: Color, val id: Int) : Function3<SliderState, Composer, Int, Unit> {
    override fun invoke(sliderState: SliderState, composer: Composer, unbox: Int) {
        when (id) {
            0 -> {
                // For example, percent 30 with endInclusive 120 gives a fraction of 0.25, so the
                // active bar covers a quarter of the width.
                val fraction = percent / tickList.endInclusive
                Box(Modifier.fillMaxWidth().height(6.dp).roundedCorners(8)) {
                    Box(Modifier.fillMaxWidth().height(6.dp).background(colorInactive))
                    Box(Modifier.fillMaxWidth(fraction).height(6.dp).background(colorActive))
                }
            }
            else -> {

                // For any nonzero id, tickList must be a FloatRangeHolder or this cast throws
                // ClassCastException. Its endValue then replaces endInclusive as the divisor.
                tickList as FloatRangeHolder
                val fraction = percent / tickList.endValue
                Box(Modifier.fillMaxWidth().height(6.dp).roundedCorners(8)) {
                    Box(Modifier.fillMaxWidth().height(6.dp).background(colorInactive))
                    Box(Modifier.fillMaxWidth(fraction).height(6.dp).background(colorActive))
                }
            }

        }
    }
}
