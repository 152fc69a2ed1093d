/*
 * Draws a circular progress ring with an icon centred inside. First comes a full circle in the
 * base colour, then an arc in the progress colour sweeping clockwise from the top. The vector icon
 * is drawn last at 90% of the area. It is tinted with the progress colour only when the progress
 * is exactly 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp

class CircularProgressDrawer(
    private val color: Color,
    private val strokeWidth: Dp,
    private val progressColor: Color,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val vectorPainter: VectorPainter,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val painter = vectorPainter
        val stroke = Stroke(width = with(scope) { strokeWidth.toPx() })
        scope.drawCircle(color, style = stroke)
        // A value of 0.25 gives a 90° sweep. The value is not clamped here.
        val sweep = 360f * progressAnimatable.value
        scope.drawArc(
            progressColor,
            -90f,
            sweep,
            false,
            style = stroke,
        )
        val size = scope.size
        val size2 = Size(size.width * 0.9f, size.height * 0.9f)
        val left = (scope.size.width - size2.width) / 2f
        val top = (scope.size.height - size2.height) / 2f
        // On a 100×100 area the icon is 90×90 and is shifted by 5 on each axis, which centres it.
        scope.drawContext.transform.translate(left, top)
        try {
            with(painter) {
                scope.draw(
                    size2,
                    colorFilter = ColorFilter.tint(
                        if (progressAnimatable.value ==
                            1f
                        ) {
                            progressColor
                        } else {
                            color
                        },
                    ),
                )
            }
        } finally {
            // Undoing the shift in finally puts the scope's origin back even if the painter
            // throws.
            scope.drawContext.transform.translate(-left, -top)
        }
    }
}
