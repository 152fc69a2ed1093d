/*
 * Stores a value passed to a callback into a Compose MutableState, with kind choosing which
 * argument type is expected.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Writes the received value into [state]; [kind] selects how the value is read. */
class StateUpdateLambda(
  @JvmField val kind: Int,
  @JvmField val state: MutableState<Any?>
) : (Any?) -> Unit {
  /**
   * Kinds 0, 2 and any other value store the argument as a String, while kind 1 stores the
   * layout's bounds in root coordinates. An argument of the wrong type throws ClassCastException.
   */
  override fun invoke(o: Any?) {
    when (kind) {
      0 -> {
        val threadId = o as String
        state.value = threadId
      }
      1 -> {
        val coords = o as LayoutCoordinates
        state.value = coords.boundsInRoot()
      }
      2 -> {
        val key = o as String
        state.value = key
      }
      else -> {
        val key = o as String
        state.value = key
      }
    }
  }
}
