/*
 * Each call launches two child coroutines that each drive one Animatable through pulseAlpha. The
 * alternate variant passes indices 2 and 3 instead of 0 and 1. Both functions return right after
 * launching.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

internal suspend fun CoroutineScope.infiniteShake(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    secondAnimatable: Animatable<Float, AnimationVector1D>
) {
    // The fixed seed makes the random sequence repeat on every call, and both children draw from
    // this one Random instance.
    Random(30).run {
        launch { pulseAlpha(this@run, firstAnimatable, 0) }
        launch { pulseAlpha(this@run, secondAnimatable, 1) }
    }
}

internal suspend fun CoroutineScope.infiniteShakeAlternate(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    secondAnimatable: Animatable<Float, AnimationVector1D>
) {
    Random(30).run {
        launch { pulseAlpha(this@run, firstAnimatable, 2) }
        launch { pulseAlpha(this@run, secondAnimatable, 3) }
    }
}
