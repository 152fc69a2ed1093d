/*
 * Immutable linear gradient between two offsets, each with its own intensity, shaped by an easing
 * curve.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Offset

data class LinearGradient2(
        val easing: Easing,
        val start: Offset,
        val startIntensity: Float,
        val end: Offset,
        val endIntensity: Float,
        val preferPerformance: Boolean
) : Gradient {
    /**
     * Prints as LinearGradient, not LinearGradient2.
     */
    override fun toString(): String =
            "LinearGradient(easing=$easing, start=$start, startIntensity=$startIntensity, end=$end" +
                    ", endIntensity=$endIntensity, preferPerformance=$preferPerformance)"
}
