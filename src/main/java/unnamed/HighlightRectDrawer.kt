/*
 * Fills the whole area with a background color and, when a target rect is given, clears a rounded
 * hole around it. The rect's values are treated as dp, converted to px, then grown by 12 px on
 * each side.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class HighlightRectDrawer(
    val backgroundColor: Long,
    val rect: Rect?,
    val density: Density
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // With a null rect only this background is drawn.
        scope.drawRect(color = Color(backgroundColor.toULong()), size = scope.size)
        val rect = this.rect
        if (rect != null) {
            val density = this.density
            // With density 2, a rect at left 10 and width 50 gives left 20 - 12 = 8 px and width
            // 100 + 24 = 124 px; top and height follow the same rule.
            val left = with(density) { Dp(rect.left.toFloat()).toPx() } - 12.0f
            val top = with(density) { Dp(rect.top.toFloat()).toPx() } - 12.0f
            val width = with(density) { Dp(rect.width().toFloat()).toPx() }
            val padding = 12.0f * 2
            val height = with(density) { Dp(rect.height().toFloat()).toPx() } + padding
            // Clears a padded rounded cutout around the highlighted rect
            scope.drawRoundRect(
                color = Color.Transparent,
                topLeft = Offset(left, top),
                size = Size(width + padding, height),
                cornerRadius = CornerRadius(8.0f, 8.0f),
                blendMode = BlendMode.Clear
            )
        }
    }
}
