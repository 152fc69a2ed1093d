/*
 * Bundles three Compose drawing callbacks in one function object, chosen by kind. Kind 0 passes
 * amount, color and a DrawScope to DividerKt.c. Kind 1 treats amount as a 0 to 1 fraction and
 * interpolates a DropShadowScope's spread, radius, color and offset. Every other kind fills the
 * DrawScope with a vertical gradient from transparent to color, with color a packed Compose color
 * held in a Long.
 */
package unnamed

import androidx.compose.material3.DividerKt
import androidx.compose.ui.draw.DropShadowScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.util.lerp

class DrawModifierLambda(val amount: Float, val color: Long, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order and fixes kind to 2, the gradient branch.
     */
    constructor(color: Long, amount: Float) : this(amount, color, 2)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return DividerKt.c(amount, color, obj as DrawScope)
            1 -> {
                val dropShadowScope = obj as DropShadowScope
                // lerp gives start + (stop − start) × amount, so spread runs from dpToPx(2) at 0
                // to 0 at 1; at 0.5 the radius is halfway between dpToPx(10) and dpToPx(15).
                dropShadowScope.spread = lerp(AppUtils5.dpToPx(2), 0.0f, amount)
                dropShadowScope.radius = lerp(AppUtils5.dpToPx(10), AppUtils5.dpToPx(15), amount)
                // The shadow color moves from the given color toward ColorPalette.COLOR_20 as
                // amount rises.
                dropShadowScope.color = lerp(
                    Color(color.toULong()),
                    Color(ColorPalette.COLOR_20.toULong()),
                    amount,
                )
                // x goes from dpToPx(1) to 0 and y from dpToPx(1) to dpToPx(-4), so the shadow
                // moves upward as amount grows.
                dropShadowScope.offset = Offset(
                    lerp(AppUtils5.dpToPx(1), 0.0f, amount),
                    lerp(AppUtils5.dpToPx(1), AppUtils5.dpToPx(-4), amount),
                )
                return Unit
            }
            else -> {
                val drawScope = obj as DrawScope
                val colors = listOf(Color.Transparent, Color(color.toULong()))
                // The gradient ends amount pixels above the bottom; height 100 and amount 30 span
                // 0 to 70.
                val gradientEndY = drawScope.size.height - amount
                // The end is held at 1 or more so the gradient span is never zero or negative;
                // below the end, the default clamp tiling fills with the solid color.
                val brush = Brush.verticalGradient(colors, 0.0f, if (gradientEndY < 1.0f) 1.0f else gradientEndY)
                drawScope.drawRect(brush)
                return Unit
            }
        }
    }
}
