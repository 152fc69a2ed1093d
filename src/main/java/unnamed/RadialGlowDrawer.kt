/*
 * Paints a soft circular glow whose centre follows two animated fractions of the canvas. The glow
 * fades from the given color at the centre to full transparency at its edge.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.min

class RadialGlowDrawer(
    private val widthAnimation: Animatable<Float, *>,
    private val heightAnimation: Animatable<Float, *>,
    private val color: Long
) : (DrawScope) -> Unit {
    override fun invoke(ds: DrawScope) {
        val canvasW = ds.size.width
        val canvasH = ds.size.height

        if (canvasW == 0f || canvasH == 0f) return

        // The radius is 90% of the shorter side: a 400 by 200 canvas gives 180. On that canvas, a
        // width fraction of 0.5 puts the centre at x = 200.
        val radius = min(canvasW, canvasH) * 0.9f
        val cx = widthAnimation.value * canvasW
        val cy = heightAnimation.value * canvasH

        if (radius <= 0f) return

        ds.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(Color(color.toULong()), Color(color.toULong()).copy(alpha = 0f)),
                center = Offset(cx, cy),
                radius = radius
            ),
            radius = radius,
            center = Offset(cx, cy)
        )
    }
}
