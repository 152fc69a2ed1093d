/*
 * Fades each Animatable to 1 one after another, then calls onComplete. With skip true, nothing
 * runs and onComplete isn't called. Three entries finish after 1000 + 3 × (1000 + 500) = 5500 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInSine
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun animatableFadeIn(skip: Boolean, animatables: Map<*, Animatable<Float, *>>, onComplete: () -> Unit) {
    if (skip) return
    delay(1000)
    animatables.values.forEach {

        delay(1000)
        it.animateTo(1f, tween(500, easing = EaseInSine))
    }
    onComplete()
}
