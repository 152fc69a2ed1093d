/*
 * Defers a call that takes a subject and two long values until invoke runs. Variant 0 calls
 * BrazeImageUtils.x with an IntRef.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt

import com.braze.support.BrazeImageUtils

import kotlin.jvm.internal.Ref

class DeferredComputation(
  val variant : Int,
  val firstValue : Long,
  val subject : Any?,
  val secondValue : Long
) : Function0<Any?> {

  override fun invoke(): Any? {
    // Any variant other than 0 takes the second branch, which needs an InfiniteTransition
    // animation state as the subject.
    return when (variant) {
      0 -> BrazeImageUtils.x(subject as Ref.IntRef, firstValue, secondValue)
      else -> Utils_androidKt.b(subject as InfiniteTransition.TransitionAnimationState<*, *>, firstValue, secondValue)
    }
  }
}
