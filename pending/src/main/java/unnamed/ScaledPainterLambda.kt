/*
 * Function object whose kind picks the job: kind 0 draws content scaled to the painter's width,
 * and any other kind hands placement to StyleInnerNode.a.
 */
package unnamed

import androidx.compose.foundation.style.StyleInnerNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable

class ScaledPainterLambda(
    private val fraction: Float,
    private val offset: Float,
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            // Example: a 400-wide scope and a 200-wide painter give 400 / 200 * 1.15 = 2.3, used
            // for both axes.
            val scaleX = (argument as ContentDrawScope).size.width / (target as Painter).intrinsicSize.width * 1.15f
            // Half the height gained by scaling; for example, height 100 at scale 2.3 gives 65.
            val verticalShift = ((argument.size.height * scaleX) - argument.size.height) / 2.0f
            val drawContext = argument.drawContext
            val size = drawContext.size
            drawContext.canvas.save()
            try {
                drawContext.transform.scale(scaleX, scaleX)
                drawContext.transform.translate(0.0f, (verticalShift * fraction) - offset)
                argument.drawContent()
            } finally {
                // Runs even if drawContent throws, undoing the scale and translate and putting the
                // saved size back.
                drawContext.canvas.restore()
                drawContext.size = size
            }
            Unit
        }
        else -> StyleInnerNode.a(target as Placeable, fraction, offset, argument as Placeable.PlacementScope)
    }
}
