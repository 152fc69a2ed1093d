/*
 * Suspend helpers that animate a float Animatable toward progress divided by total, and scroll a
 * LazyListState to the item at the progress index.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState

private const val animationDuration = 700
private const val animationDelay = 300

suspend fun Animatable<Float, AnimationVector1D>.animateProgress(
  progress: Int,
  total: Int
) {
  // For example, 3 of 4 gives 0.75. With a total of 0, float division gives Infinity or NaN and
  // does not throw.
  val progressRatio = progress.toFloat() / total.toFloat()
  // The animation waits 300 ms, then runs for 700 ms.
  animateTo(progressRatio, animationSpec = tween(durationMillis = animationDuration, delayMillis = animationDelay))
}

suspend fun LazyListState.scrollProgress(
  progress: Int,
  total: Int
) {
  scrollToItem(index = progress, scrollOffset = total)
}
