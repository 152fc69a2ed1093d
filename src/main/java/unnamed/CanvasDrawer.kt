/*
 * Draws a horizontal progress bar in one of two styles chosen by kind: a track in color and a
 * highlightColor fill whose width follows progress.value as a fraction of the full width.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawer(
    val color: Color,
    val highlightColor: Color,
    val progress: State<Number>,
    val kind: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            0 -> {
                val centerY = drawScope.size.width
                val number = drawScope.size.height
                val cornerRadius = CornerRadius(number, number)
                val floatValue = progress.value.toFloat()
                // Progress is clamped to 0..1, scaled by width, then held between twice the height
                // and the width. With width 200 and height 10, 0.5 gives 100 and 0.05 gives 20. If
                // twice the height exceeds the width, coerceIn throws.
                val number2 = floatValue.coerceIn(0.0f, 1.0f)
                val number3 = (number2 * centerY).coerceIn(number * 2, centerY)
                // Full track (background)
                drawScope.drawRect(color = color)
                // Filled portion
                val path = Path()
                // Only the right corners are rounded, with radius equal to the full height, so the
                // fill's left edge stays square against the track.
                path.addRoundRect(
                    RoundRect(
                        rect = Rect(
                            Offset.Zero,
                            drawScope.size.copy(width = number3)
                        ),
                        topLeft = CornerRadius.Zero,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = CornerRadius.Zero,
                    )
                )
                drawScope.drawPath(path, color = highlightColor)
            }
            else -> {
                val number = drawScope.size.height
                val number2 = number / 2
                // Track and fill share a radius of half the height. The fill width is progress
                // times width with no clamping, so 0.25 on a width of 200 gives 50.
                val cornerRadius = CornerRadius(number2, number2)
                // Draw the background track
                drawScope.drawRoundRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = drawScope.size,
                    cornerRadius = cornerRadius
                )
                // Draw the progress fill
                drawScope.drawRoundRect(
                    color = highlightColor,
                    topLeft = Offset.Zero,
                    size = Size(progress.value.toFloat() * drawScope.size.width, number),
                    cornerRadius = cornerRadius
                )
            }
        }
    }
}
