/*
 * Captures one float and a kind as a one-argument function. Each invoke casts its argument to the
 * type that kind expects, then either passes fraction and the argument to a top-level function or
 * applies fraction itself. Kinds 10, 11 and 16 draw or set layer properties, and 12 to 15 return a
 * copy with coverYOffset set to fraction. An argument of the wrong type fails at its cast.
 */
package unnamed

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.SwitchKt
import androidx.compose.material3.NavigationItemKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.test.BoundsAssertionsKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.util.MathHelpersKt
import androidx.window.embedding.SplitAttributes
import dev.chrisbanes.haze.HazeEffectNode

// One-argument function whose body is chosen by kind; every body uses the captured fraction.
class FloatParamFunction(
    val fraction: Float,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Despite its name, dp has a type that depends on kind, ranging from Constraints to a plain
     * Float. Every kind above 18 takes the else branch.
     */
    override fun invoke(dp: Any?): Any? = when (kind) {
        0 -> BackdropScaffoldKt.b(fraction, dp as Constraints)
        1 -> BoundsAssertionsKt.e(fraction, dp as DpRect)
        2 -> BoundsAssertionsKt.k(fraction, dp as DpRect)
        3 -> BoundsAssertionsKt.g(fraction, dp as DpRect)
        4 -> BoundsAssertionsKt.b(fraction, dp as DpRect)
        5 -> BoundsAssertionsKt.i(fraction, dp as DpRect)
        6 -> BoundsAssertionsKt.m(fraction, dp as DpRect)
        7 -> BoundsAssertionsKt.f(fraction, dp as DpRect)
        8 -> BoundsAssertionsKt.c(fraction, dp as DpRect)
        9 -> NavigationItemKt.a(fraction, dp as GraphicsLayerScope)
        10 -> {
            val scope = dp as ContentDrawScope
            // Content is drawn first, so the gradient is painted on top of it. The gradient runs
            // from transparent at y = fraction to black at the bottom, and the part above fraction
            // stays transparent.
            scope.drawContent()
            scope.drawRect(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black,
                    ),
                    startY = fraction,
                    endY = scope.size.height
                )
            )
        }

        11 -> {
            val hazeEffectNode = dp as HazeEffectNode
            // The second argument is 1 - fraction, so fraction 0.25 passes 0.75. The other two
            // arguments are fixed.
            hazeEffectNode.h(
                AuthSecurity.buildEffect(
                    0.0f,
                    1 - fraction,
                    43
                )
            )
        }

        // Kinds 12 and 13 have identical bodies, and so do 14 and 15.
        12 -> {
            val offset = dp as OffsetTracker
            offset.copy(coverYOffset = fraction)
        }

        13 -> {
            val offset = dp as OffsetTracker
            offset.copy(coverYOffset = fraction)
        }

        14 -> {
            val data = dp as ScrollData3
            data.copy(coverYOffset = fraction)
        }

        15 -> {
            val data = dp as ScrollData3
            data.copy(coverYOffset = fraction)
        }

        16 -> {
            val scope = dp as GraphicsLayerScope
            // alpha drops linearly from 1 at fraction 0 to 0 at fraction 0.5. Example: fraction
            // 0.25 gives alpha 0.5, scale lerp(0.5, 1, 0.5) = 0.75 and translationY -height/4.
            // Fraction 0 gives alpha 1, scale 1 and translationY -height/2.
            val alpha = 1.0f - 2.0f * fraction
            val scale = MathHelpersKt.lerp(0.5f, 1.0f, alpha)
            scope.translationY = -(scope.size.height / 2) * alpha
            scope.alpha = alpha
            scope.scaleX = scale
            scope.scaleY = scale
        }

        17 -> {
            // For kind 17 the argument is a Float, passed second after fraction.
            val imageData = dp as Float
            SplitAttributes.SplitType.Companion.a(fraction, imageData)
        }

        18 -> SwitchKt.h(fraction, dp as DraggableAnchorsConfig)
        else -> WideNavigationRailKt.d(fraction, dp as androidx.compose.material3.internal.DraggableAnchorsConfig)
    }
}
