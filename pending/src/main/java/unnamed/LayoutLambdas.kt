/*
 * Supplies lambdas for layout callbacks. `collapsingHeightCallback` turns the element's window y
 * position into a height written to a MutableState. For example, with maxHeight 100dp and offset
 * 10dp, a top of 40dp gives progress 0.6, then 60dp, then 50dp after the offset. A top of 150dp
 * clamps progress to 0, which yields 0dp rather than -10dp. `centeredPlacement` returns a
 * placement lambda.
 */
package unnamed

import androidx.compose.material3.HorizontalCenterOpticallyKt
import androidx.compose.material3.ShapeWithHorizontalCenterOptically
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

// Shrinks the height as the element scrolls up in the window, never below zero.
fun collapsingHeightCallback(
    maxHeight: Dp,
    heightOffset: Dp,
    density: Density,
    height: MutableState<Dp>
): (LayoutCoordinates) -> Unit = { coordinates ->
    val top = with(density) { coordinates.positionInWindow().y.toDp() }
    val progress = ((maxHeight - top) / maxHeight).coerceIn(0.0f, 1.0f)
    height.value = (lerp(0.dp, maxHeight, progress) - heightOffset).coerceAtLeast(0.dp)
}

/**
 * The lambda passes the captured shape, both offsets and the placeable, together with the scope it
 * receives, to `d`.
 */
fun centeredPlacement(
    horizontalOffset: Float,
    verticalOffset: Float,
    shape: ShapeWithHorizontalCenterOptically,
    placeable: Placeable
): (Placeable.PlacementScope) -> Any? = { scope ->
    HorizontalCenterOpticallyKt.d(shape, horizontalOffset, verticalOffset, placeable, scope)
}
