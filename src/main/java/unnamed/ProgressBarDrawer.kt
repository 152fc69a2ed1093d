/*
 * Draws a rounded progress bar behind content: a full-size track, then a fill of the same height
 * whose width is the progress fraction of the full width.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressBarDrawer(
    val hidden: Boolean,
    val maxProgress: Int,
    val progress: Int,
    val trackColor: Color,
    val cornerRadius: CornerRadius,
    val progressColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        // Nothing is drawn when hidden or when maxProgress is 0 or below, which also avoids
        // division by zero.
        if (maxProgress > 0 && !hidden) {
            // For example, 30 of 120 gives 0.25, so a 200px-wide bar fills 50px, and 150 of 100
            // clamps to 1f.
            val progressFraction = (progress.toFloat() / maxProgress).coerceIn(0f, 1f)
            val size = drawBehind.size
            drawBehind.drawRoundRect(
                color = trackColor,
                cornerRadius = cornerRadius,
                size = size,
            )
            drawBehind.drawRoundRect(
                color = progressColor,
                cornerRadius = cornerRadius,
                size = drawBehind.size.copy(width = drawBehind.size.width * progressFraction),
            )
        }
    }
}
