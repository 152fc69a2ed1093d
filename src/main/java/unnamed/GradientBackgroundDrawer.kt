/*
 * Paints a horizontal gradient band over the top half of a Compose draw area. In mode 0 it acts as
 * the cache block: it registers a mode-1 copy of itself as the draw-behind lambda. Any other mode
 * draws the rect directly and returns Unit.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GradientBackgroundDrawer(
    private val isDark: Boolean,
    private val colors: Array<Pair<Float, Color>>,
    private val mode: Int,
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any): Any {
        if (mode == 0) {
            // The unchecked cast works because the copy is a one-argument function at runtime, and
            // a DrawScope.() -> Unit takes its receiver as that argument.
            return (scope as CacheDrawScope).onDrawBehind(
                GradientBackgroundDrawer(
                    isDark = isDark,
                    colors = colors,
                    mode = 1
                ) as DrawScope.() -> Unit
            )
        } else {
            (scope as DrawScope).apply {
                // Alpha is 0.2 when dark and 0.4 otherwise. The rect starts at the top-left with
                // half the height, so a 200 by 300 area gets a 200 by 150 band.
                drawRect(
                    alpha = if (isDark) 0.2f else 0.4f,
                    brush = Brush.horizontalGradient(colorStops = *colors),
                    size = size.copy(height = size.height * 0.5f)
                )
            }
            // Unit is returned to satisfy the (Any) -> Any signature.
            return Unit
        }
    }
}
