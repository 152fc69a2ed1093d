/*
 * Pointer handlers that step the zoom level through 1x, 2x and 3x on taps.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.zoomOnTap(scale: MutableState<Float>, offset: MutableState<Offset>) {

  awaitFirstDown()

  // Examples: 1 becomes 2, 2 or 2.5 becomes 3, and 3 becomes 1.
  val newScale = when {
    scale.value == 3f -> 1f
    scale.value >= 2f -> 3f
    else -> 2f
  }
  scale.value = newScale

  //Reset offset when zooming out
  if (scale.value == 1f) {
    offset.value = Offset.Zero
  }
}

suspend fun AwaitPointerEventScope.zoomOnDoubleTap(scale: MutableState<Float>, offset: MutableState<Offset>) {
  awaitFirstDown()
  // a second tap within the timeout toggles the zoom
  withTimeoutOrNull(500L) {
    // If no second press arrives within 500 ms, the wait is cancelled and the scale stays
    // unchanged.
    zoomOnTap(scale, offset)
  }
}
