/*
 * Draws layered backgrounds when invoked with a DrawScope. In order, it draws two border gradients
 * at borderAlpha, a solid dim overlay that follows the most progressed dim step, and a radial
 * gradient driven by the gradient steps. A step missing from stepProgress counts as progress 0.
 * Each layer covers the ones drawn before it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.lerp

internal class DrawBehindGradient(
    private val borderAlpha: Float,
    private val topBorderBrush: Brush,
    private val bottomBorderBrush: Brush,
    private val dimColor: Color,
    private val dimSteps: List<EveOnboardingStep>,
    private val forceGradient: Boolean,
    private val stepProgress: LinkedHashMap<EveOnboardingStep, Float>,
    private val gradientSteps: List<EveOnboardingStep>,
    private val gradientStops: Array<Pair<Float, Color>>,
    private val centerAtTop: Boolean,
    private val compactOffset: Boolean
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val canvasSize = drawScope.size
        // The radius is 55% of the width, so a canvas 400 px wide gives 220 px.
        val radius = canvasSize.width * 0.55f

        // Top border gradient
        if (borderAlpha > 0f) {
            drawScope.drawRect(
                brush = topBorderBrush,
                size = canvasSize,
                alpha = borderAlpha
            )
        }

        // Bottom border gradient
        if (borderAlpha > 0f) {
            drawScope.drawRect(
                brush = bottomBorderBrush,
                size = canvasSize,
                alpha = borderAlpha
            )
        }

        // Dim overlay, as strong as the furthest progressed of the dimming steps
        val maxAlpha = dimSteps.maxOf { stepProgress[it] ?: 0f }
        val dimAlpha = lerp(0f, 1.0f, fraction = maxAlpha)

        if (dimAlpha > 0f) {
            drawScope.drawRect(
                brush = SolidColor(dimColor),
                size = canvasSize,
                alpha = dimAlpha
            )
        }

        // The radial layer appears only when forced, or once BIO_DATA has any entry in
        // stepProgress, even one of 0.
        val shouldShowGradient = forceGradient ||
                stepProgress.containsKey(EveOnboardingStep.BIO_DATA)

        // Radial gradient alpha from the gradient steps' progress
        val maxOf = gradientSteps.maxOf { stepProgress[it] ?: 0f }
        // Alpha peaks at 0.2, so progress 0.5 gives 0.1.
        val maxAlpha2 = lerp(0f, 0.2f, fraction = maxOf)

        val cx = canvasSize.width / 2f
        // Unless centered at the top, the center sits above the canvas. With a 220 px radius it
        // lands at y -110 when compact and at y -154 otherwise.
        val cy = if (centerAtTop) 0f else {
            val base = if (compactOffset) 0.5f else 0.7f
            -(base * radius)
        }

        val radialBrush = Brush.radialGradient(
            *gradientStops,
            center = Offset(cx, cy),
            radius = radius
        )

        if (shouldShowGradient && maxAlpha2 > 0f) {
            drawScope.drawRect(
                brush = radialBrush,
                size = canvasSize,
                alpha = maxAlpha2
            )
        }
    }
}
