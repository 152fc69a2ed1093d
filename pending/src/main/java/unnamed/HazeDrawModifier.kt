/*
 * Draws a tinted fallback for a haze effect node. It resolves a single tint, then draws it through
 * a layer when the node's alpha is below one, or directly as a scrim with an optional progressive
 * brush.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.takeOrElse
import dev.chrisbanes.haze.HazeEffectNode

class HazeDrawModifier(
    private val node: HazeEffectNode,
) : DrawEffect {
    /**
     * The first specified of node.z, node.m.e and node.l.e is used. Only if all three are
     * unspecified is the first of effectTints() boosted, and if that list is empty the method
     * returns without drawing.
     */
    override fun ContentDrawScope.drawEffect() {
        // Without a specified tint, use the first resolved tint boosted to stand in for the blur
        val tint =
            (node.z.takeIf { it.isSpecified() }
                ?: node.m.e.takeIf { it.isSpecified() }
                ?: node.l.e).takeIf { it.isSpecified() }
                ?: node.effectTints().firstOrNull()
                    ?.boostForFallback(node.effectBlurRadius().takeOrElse { 0.dp })
                ?: return

        val alpha = node.A
        if (alpha < 1f) {
            drawWithLayer(node, AlphaLayerDrawer(alpha, this, tint, this@HazeDrawModifier))
            return
        }
        val progressive = node.B
        drawScrim(tint, node, progressive?.toBrush())
    }
}

private fun EffectTint.boostForFallback(blurRadius: Dp): EffectTint {
    if (brush != null) return this
    val radius = blurRadius.takeOrElse { DefaultBlurRadius }
    // For example, alpha 0.5 at a 36.dp radius becomes 0.5 × 1.5 = 0.75. An unspecified radius
    // arrives here as 0.dp, giving a factor of 1, so alpha stays unchanged.
    val boostedAlpha = color.alpha * (radius.value / 72 + 1)
    return EffectTint(color.copy(alpha = boostedAlpha.coerceAtMost(1f)), blendMode, brush)
}
