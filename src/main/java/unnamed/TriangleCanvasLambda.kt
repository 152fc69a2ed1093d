/*
 * Draws a triangle with its apex at the bottom center and its base along the top edge, filled with
 * the given color. The two slanted sides get a 1-pixel stroke in a fixed color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class TriangleCanvasLambda(private val color: androidx.compose.ui.graphics.Color) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    override fun invoke(canvas: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val trianglePath = androidx.compose.ui.graphics.Path().apply {
            moveTo((canvas.size.width / 2), canvas.size.height)
            lineTo(0f, 0f)
            lineTo(canvas.size.width, 0f)
            close()
        }
        // The second moveTo starts a new subpath, so the top edge is left unstroked.
        val strokePath = androidx.compose.ui.graphics.Path().apply {
            moveTo((canvas.size.width / 2), canvas.size.height)
            lineTo(0f, 0f)
            moveTo((canvas.size.width / 2), canvas.size.height)
            lineTo(canvas.size.width, 0f)
        }
        canvas.drawPath(path = trianglePath, color = color)
        canvas.drawPath(path = strokePath, color = Color(226, 226, 226), style = androidx.compose.ui.graphics.drawscope.Stroke(width = 1f))
    }
}
