/*
 * Draws a progress ring onto a DrawScope as a callable lambda. It first draws a full track circle
 * in the base color. When progress is positive, it adds a fixed quarter-circle gradient arc whose
 * position rotates with progress. When alpha is positive, it overlays a full-ring halo.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

internal class ProgressRingPainter(
    private val strokeWidth: Dp,
    private val color: Color,
    private val progress: Float,
    private val colors: List<Color>,
    private val alpha: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { strokeWidth.toPx() }
        val drawStyle = Stroke(width = stroke, cap = StrokeCap.Round)
        val halfStrokeWidth = stroke / 2f
        // The bounds are inset by half the stroke so that the stroke's outer edge stays inside the
        // canvas.
        val arcBounds = Rect(
            left = halfStrokeWidth,
            top = halfStrokeWidth,
            right = drawScope.size.width - halfStrokeWidth,
            bottom = drawScope.size.height - halfStrokeWidth
        )
        // The radius is derived from the width only, so the track circle and the gradient
        // endpoints assume a square canvas, while addArc follows the full arcBounds oval.
        val radius = (arcBounds.right - arcBounds.left) / 2f
        val center = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f)

        // This Stroke keeps the default butt cap, unlike drawStyle's round cap.
        drawScope.drawCircle(
            color = color,
            radius = radius,
            style = Stroke(width = stroke)
        )

        if (progress > 0) {
            val clampedProgress = progress.coerceIn(minimumValue = 0f, maximumValue = 2f)
            // Angles are measured clockwise from three o'clock, so -90 is the top. For progress
            // 0.25, 0.25*360 % 360 = 90 and the arc starts at 0, which is three o'clock. Progress
            // values of 1.0 and 2.0 both wrap to -90.
            val startAngle = -90f + ((clampedProgress * 360f) % 360f)
            // The sweep never changes, so progress moves the arc rather than lengthening it.
            val sweepAngle = 90f
            val arcPath = Path().apply {
                addArc(oval = arcBounds, startAngleDegrees = startAngle, sweepAngleDegrees = sweepAngle) }

            val startRadians = Math.toRadians(startAngle.toDouble())
            val endRadians = Math.toRadians((startAngle + sweepAngle).toDouble())
            // The gradient runs along the chord from the arc's start point to its end point, which
            // spreads the colors across the visible quarter.
            val startPoint = Offset(
                x = center.x + radius * cos(startRadians).toFloat(),
                y = center.y + radius * sin(startRadians).toFloat()
            )
            val endPoint = Offset(
                x = center.x + radius * cos(endRadians).toFloat(),
                y = center.y + radius * sin(endRadians).toFloat()
            )

            val gradientBrush = Brush.linearGradient(
                colors = colors,
                start = startPoint,
                end = endPoint
            )
            drawScope.drawPath(path = arcPath, brush = gradientBrush, style = drawStyle)
        }

        if (alpha > 0f) {
            // The halo uses the second gradient color, then the first, and falls back to the track
            // color when colors is empty.
            val haloColor = colors.getOrNull(1)
                ?: colors.getOrNull(0)
                ?: color
            drawScope.drawArc(
                color = haloColor.copy(alpha = alpha),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(arcBounds.left, arcBounds.top),
                size = Size(arcBounds.right - arcBounds.left, arcBounds.bottom - arcBounds.top),
                style = drawStyle
            )
        }
    }
}
