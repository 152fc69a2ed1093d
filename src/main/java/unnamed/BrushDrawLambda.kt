/*
 * Draw callback that paints a brush in one of three ways chosen by mode. Mode 0 fills the whole
 * area, mode 1 fills a 150-pixel strip along the bottom, and any other mode draws the content
 * first and then covers it.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BrushDrawLambda(val brush: Brush, val mode: Int) : Function1<Any, Any> {
  override fun invoke(scope: Any): Any {
    when (mode) {
      0 -> {
        val drawContentContent = (scope as DrawScope)
        drawContentContent.drawRect(brush = brush)
        return Unit
      }
      1 -> {
        val drawContentContent = (scope as DrawScope)
        val currentState =
          drawContentContent.drawContext.canvas
        val previousSize =
          drawContentContent.drawContext.size
        // Saving here lets the finally block undo the translate, even if drawRect throws, so later
        // drawing keeps the original origin.
        drawContentContent.drawContext.canvas.save()
        try {
          // Draw a 150px tall strip along the bottom edge
          drawContentContent.drawContext.transform.translate(
            0.0f,
            drawContentContent.drawContext.transform.size.height - 150.0f
          )
          // For a 400-pixel-tall area, the origin moves to y 250 and this rect covers 250 to 400.
          drawContentContent.drawRect(brush = brush!!, size = drawContentContent.size.copy(height = 150.0f))
          return Unit
        } finally {
          drawContentContent.drawContext.canvas.restore()
          drawContentContent.drawContext.size = previousSize
        }
      }
      else -> {
        val drawContentContent = (scope as ContentDrawScope)
        drawContentContent.drawContent()

        drawContentContent.drawRect(brush = brush)
        return Unit
      }
    }
  }
}
