/*
 * Derives one value from an AnimationState2 on each call, and kind picks which: 0 is a fraction, 1
 * is the effective speed, and any other value reports whether the last iteration reached its end
 * progress. Results come back as Any and must be cast according to kind.
 */
package unnamed

class ProgressLambda(
    val state: AnimationState2,
    // Selects which derived value of the animation state is computed
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val easing = state.easing
                val animationResult: ChannelResult? = state.animation.value
                var fraction: Float = 0.0f
                if (animationResult != null) {
                    if (state.speed.value < 0f) {
                        val calculator1: FractionCalculator? = easing.value
                        if (calculator1 != null) {
                            fraction = calculator1.minFraction(animationResult)
                        }
                    } else {
                        val calculator: FractionCalculator? = easing.value
                        if (calculator != null) {
                            fraction = calculator.maxFraction(animationResult)
                        } else {
                            fraction = 1f
                        }
                    }
                }
                return fraction
            }
            1 -> {
                val speed = state.speed
                // With reverseOnRepeat, even iterations run backwards: a speed of 1.5 gives -1.5
                // on iteration 2 and 1.5 on iteration 3.
                return if (state.reverseOnRepeat.value && state.iteration % 2 == 0) -speed.value else speed.value
            }
            else -> {
                return state.iteration == state.iterations.value &&
                    state.progress.value == state.endProgress.value
            }
        }
    }
}
