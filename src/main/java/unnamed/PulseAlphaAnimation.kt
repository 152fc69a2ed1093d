/*
 * Pulses an alpha value to random targets until the given scope is cancelled; the variant sets
 * brightness range and pace.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.random.Random

private class PulseAlphaAnimation(
    private val variant: Int,
    private val random: Random,
    private val alpha: Animatable<Float, AnimationVector1D>
) {

    suspend fun run(scope: CoroutineScope) {
        // Targets fall from 0.1 to just under 0.9 for variants below 2, otherwise 0.2 to 0.8.
        val pulseMax = if (variant < 2) 0.8f else 0.6f
        val pulseBase = if (variant < 2) 0.1f else 0.2f
        val maxDurationMs = if (variant < 2) 3000 else 3500

        while (scope.isActive) {
            // Each animateTo suspends until done, so pulses run in sequence, each lasting 1500 ms
            // up to just under maxDurationMs.
            alpha.animateTo(
                targetValue = pulseBase + random.nextFloat() * pulseMax,
                animationSpec = tween(
                    durationMillis = random.nextInt(1500, maxDurationMs),
                    easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
                )
            )
        }
    }
}
