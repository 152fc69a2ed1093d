/*
 * A function called with each animation scope that forwards its captured velocity, velocity
 * holder, scroll scope and callback, together with that scope, to one of two snapping helpers
 * chosen by mode.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import kotlin.jvm.internal.Ref

class SnapFlingLambda(
    val initialVelocity: Float,
    val velocityRef : Ref.FloatRef,
    val scrollScope: ScrollScope,
    val callback: (AnimationScope<Float, AnimationVector1D>) -> Any?, val mode: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Any?> {
    override fun invoke( scope: AnimationScope<Float, AnimationVector1D>): Any? {
        // Mode 0 calls b and any other value calls a, and the helper's result is returned
        // unchanged.
        return when(mode){
            0 -> {
                b(initialVelocity, velocityRef, scrollScope, callback, scope)
            }
            else -> {
                a(initialVelocity, velocityRef, scrollScope, callback, scope)
            }
        }
    }
}
