/*
 * Runs a decay fling for a banner offset. It reads the current offset from the ScrollData that
 * targetProvider returns and starts animateDecay from there, using the vertical velocity and
 * decaySpec. Each frame goes to a LambdaDispatcher13 built from offsetRef, the scope,
 * targetProvider and offsetConsumer.
 */
package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref

class FlingAnimationCoroutine(
    private val initialVelocity: Velocity,
    private val targetProvider: ClearStateAction,
    private val decaySpec: FloatDecayAnimationSpec,
    private val offsetRef: Ref.FloatRef,
    private val offsetConsumer: StateSetterFunction,
) : suspend (CoroutineContextOwner) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineContextOwner) {
        // Only the y component is used, so horizontal velocity has no effect.
        val velocity = initialVelocity.y
        val initialOffset = (targetProvider.invoke() as ScrollData).bannerOffset
        val onFrame = LambdaDispatcher13(offsetRef, coroutineScope, targetProvider, offsetConsumer, 3)
        animateDecay(
            initialValue = initialOffset,
            initialVelocity = velocity,
            animationSpec = decaySpec,
            block = onFrame,
        )
    }
}
