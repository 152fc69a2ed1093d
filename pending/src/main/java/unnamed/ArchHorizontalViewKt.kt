/*
 * Two composables. ArchHorizontalView builds a centred BoxWithConstraints and hands all its list,
 * size, angle, curve, elevation and scale settings, plus the item content, to
 * ArchHorizontalContent. RotatingArcIndicator draws an arc on a square canvas through
 * RotatingArcDrawer.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ArchHorizontalView(
    modifier: Modifier,
    listState: LazyListState,
    count: Int,
    indicatorSize: Dp,
    indicatorGap: Dp = ArchDimensions.indicatorGap,
    curveHeight: Dp = 120.dp,
    angleStep: Double = 0.2617993877991494,
    centerAngle: Double = 1.5707963267948966,
    elevation: Float = 15.0f,
    scaleStep: Float = 0.05f,
    content: @Composable (Any?, Any?, Any?, Any?) -> Unit,
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        // Arguments are passed in a different order from this function's parameters: indicator
        // size and gap, list state, the two angles, curve height, count, scale step, elevation,
        // content. Any change to ArchHorizontalContent's signature must keep this order in step.
        ArchHorizontalContent(
            indicatorSize,
            indicatorGap,
            listState,
            angleStep,
            centerAngle,
            curveHeight,
            count,
            scaleStep,
            elevation,
            content,
        )
    }
}

@Composable
fun RotatingArcIndicator(
    modifier: Modifier = Modifier,
    size: Dp,
    strokeWidth: Dp = 4.dp,
    brush: List<Color>,
    sweepAngle: Long,
    startAngle: Float,
    alpha: Float,
) {
    // Nothing is drawn without colors.
    if (brush.isEmpty()) return
    // modifier.size(size) sets width and height to the same Dp, so the canvas is always square.
    Canvas(
        modifier = modifier.size(size),
        onDraw = remember(strokeWidth, sweepAngle, startAngle, brush, alpha) {
            RotatingArcDrawer(strokeWidth, sweepAngle, startAngle, brush, alpha)
        },
    )
}
