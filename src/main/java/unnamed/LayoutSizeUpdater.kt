/*
 * A layout callback that converts a node's measured pixel size to dp with the given density,
 * scales width and height by separate ratios, and stores the result in sizeState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

class LayoutSizeUpdater(
    private val density: Density,
    private val widthRatio: Float,
    private val heightRatio: Float,
    private val sizeState: MutableState<DpSize>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val widthPx = layoutCoordinates.size.width
        val heightPx = layoutCoordinates.size.height
        val widthDp =
            with(density) {
                widthPx.toDp()
            }
        val heightDp =
            with(density) {
                heightPx.toDp()
            }
        // For example, a width of 300 px at density 2 is 150 dp, and a widthRatio of 0.5 stores 75
        // dp.
        sizeState.value =
            DpSize(
                width = widthDp * widthRatio,
                height = heightDp * heightRatio,
            )
    }
}
