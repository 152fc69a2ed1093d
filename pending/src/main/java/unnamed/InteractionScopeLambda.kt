/*
 * A single-argument function object whose behaviour depends on type and on the colors and fraction
 * it captured. For type 1 it draws the component's content and then an overlay rectangle, blending
 * the two colors. Types 0 and 2 to 4, and every other value, pass the three values and the
 * argument cast to Long to a helper function.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.test.MouseInjectionScopeKt
import androidx.compose.ui.test.TouchInjectionScopeKt
import androidx.compose.ui.test.TrackpadInjectionScopeKt
import kotlin.math.min

class InteractionScopeLambda(val type: Int,
                             val startColor: Long,
                             val fraction: Float,
                             val endColor: Long
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(type) {
            0 -> {
                return MouseInjectionScopeKt.a(startColor, endColor, fraction, p1 as Long)
            }
            1 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // The blend reaches endColor at half the fraction. For example, a fraction of 0.3
                // gives 0.6, and any fraction of 0.5 or more is capped at 1, which means pure
                // endColor.
                val startFraction = min(1f, fraction * 2)
                drawScope.drawRect(
                    color = lerp(Color(startColor.toULong()), Color(endColor.toULong()), startFraction))
                return Unit
            }
            2 -> {
                return TouchInjectionScopeKt.b(startColor, endColor, fraction, p1 as Long)
            }
            3 -> {
                return TouchInjectionScopeKt.d(startColor, endColor, fraction, p1 as Long)
            }
            4 -> {
                return TouchInjectionScopeKt.c(startColor, endColor, fraction, p1 as Long)
            }
            else -> return TrackpadInjectionScopeKt.b(startColor, endColor, fraction, p1 as Long)
        }

    }

}
