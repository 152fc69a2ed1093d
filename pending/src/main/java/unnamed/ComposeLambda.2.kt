/*
 * Wraps several Compose callbacks in one Function1 object and picks one by caseIndex on each
 * invoke. Each case casts the captured value and the argument to the types that case expects, so a
 * mismatched pairing throws ClassCastException. Case 0 dims the whole draw area and clears a
 * rounded window over a Rect. Case 1 writes a Dp into a MutableState. Case 2 draws content scaled
 * and shifted left. Case 3 and the default case hand their values to library functions.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.TextFieldKt
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.StrategyKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class ComposeLambda(
  val amount: Float,
  val captured: Any?,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  /**
   * Takes the first two arguments in the opposite order; both constructors build the same object.
   */
  constructor(captured: Any?, amount: Float, caseIndex: Int) : this(amount, captured, caseIndex)

  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val rect = captured as Rect
        val scope = p1 as DrawScope

        // Draw the semi-transparent background
        scope.drawRect(
          color = Color.Black.copy(alpha = 0.4f)
        )

        // Clear a rounded hole over the rect
        scope.drawRoundRect(
          color = Color.Transparent,
          topLeft = Offset(rect.left, rect.top),
          size = Size(rect.right - rect.left, rect.bottom - rect.top),
          cornerRadius = CornerRadius(x = with(scope) { Dp(amount).toPx() }),
          blendMode = BlendMode.Clear
        )
        Unit
      }
      1 -> {
        val trackHeight = captured as MutableState<Dp>
        val thumb: Dp = p1 as Dp
        // The state becomes thumb plus amount; for example, a 20dp thumb with amount 4 gives 24dp.
        trackHeight.value = Dp(thumb.value + amount)
        Unit
      }
      2 -> {
        val painter = captured as Painter
        val scope = p1 as ContentDrawScope
        val widthScale = scope.size.width / painter.intrinsicSize.width
        val heightScale = scope.size.height / painter.intrinsicSize.height
        // The larger fill ratio covers the whole area, and amount adds 0.95 per unit. For example,
        // a 200x100 area with a 100x100 painter gives ratios 2 and 1, so scale is 2 when amount is
        // 0.
        val scale = (0.95f * amount) + max(widthScale, heightScale)

        val extraWidth = ((scope.size.width * scale) - scope.size.width)
        // The content moves left by 32% of the width it gained; with scale 2 on a 200 width,
        // extraWidth is 200 and dx is -64.
        val dx = -(extraWidth * 0.32f)

        val drawContext = scope.drawContext
        val originalSize = drawContext.size
        with(drawContext) {
          // The save and the restore in finally keep the translate and scale from reaching later
          // drawing, even if drawContent throws.
          canvas.save()
          try {
            with(transform) {
              translate(left = dx)
              scale(scale, scale, center)
              scope.drawContent()
            }
          } finally {
            canvas.restore()
            // Receives the size read before the transform was applied.
            restoreCanvasSize(originalSize)
          }
        }
        Unit
      }
      3 -> StrategyKt.b(captured as KeylineList, amount, p1 as KeylineListScope)
      else -> {
        val bounds = captured as BorderStroke
        val scope = p1 as ContentDrawScope
        TextFieldKt.h(amount, bounds, scope)
      }
    }
  }
}
