package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Moves both sweep fractions (0..1) to new random targets forever, each step taking 1.5 to 3.5 s,
 * so the two arcs drift independently.
 */
suspend fun infiniteShake(
    incoming: Animatable<Float, AnimationVector1D>,
    outgoing: Animatable<Float, AnimationVector1D>,
) = coroutineScope {
    launch { while (true) incoming.animateTo(Random.nextFloat(), tween(Random.nextInt(1500, 3500))) }
    launch { while (true) outgoing.animateTo(Random.nextFloat(), tween(Random.nextInt(1500, 3500))) }
}

/**
 * Draws two arcs around the centre whose sweeps follow the animated fractions; elevation sets the
 * stroke width as a share of the radius.
 */
class CircularBackgroundDrawer(
    private val elevation: Float,
    private val incoming: Animatable<Float, AnimationVector1D>,
    private val outgoing: Animatable<Float, AnimationVector1D>,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val radius = size.minDimension / 2f
            val stroke = radius * elevation
            val inset = stroke / 2f
            val topLeft = Offset(center.x - radius + inset, center.y - radius + inset)
            val arcSize = Size((radius - inset) * 2f, (radius - inset) * 2f)
            drawArc(color, -90f, 360f * incoming.value, false, topLeft, arcSize, style = Stroke(stroke))
            drawArc(color.copy(alpha = color.alpha / 2f), 90f, 360f * outgoing.value, false, topLeft, arcSize, style = Stroke(stroke))
        }
    }
}
