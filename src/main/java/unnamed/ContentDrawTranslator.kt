/*
 * Draws content shifted vertically by a fraction of the draw size, restoring the transform
 * afterwards.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content shifted down by a fraction of its height
class ContentDrawTranslator(
  val offsetFraction: Float,
  val index: Int
): (ContentDrawScope) -> Unit {
  override fun invoke(scope: ContentDrawScope) {
    // Both branches run identical steps, so index does not change the output.
    when (index) {
      0 -> with(scope) {
        // For example, a height of 200 with offsetFraction 0.25 gives a downward offset of 50.
        val offset = size.height * offsetFraction
        drawContext.transform.translate(0f, offset)
        // The finally block undoes the translation even if drawContent throws, so later drawing in
        // the same scope is not shifted.
        try {
          drawContent()
        } finally {
          drawContext.transform.translate(-0f, -offset)
        }
      }
      else -> with(scope) {
        val offset = size.height * offsetFraction
        drawContext.transform.translate(0f, offset)
        try {
          drawContent()
        } finally {
          drawContext.transform.translate(-0f, -offset)
        }
      }
    }
  }
}
