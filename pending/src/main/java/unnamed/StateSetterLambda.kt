/*
 * A single callable whose behaviour depends on kind: most kinds write a flag, a float, a size or
 * the raw input into the shared state, one kind reads the state to set layer alpha, and one kind
 * returns an effect result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates

/** Writes the input, or a value derived from it, into [state]; [kind] selects the variant. */
class StateSetterLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any {
  override fun invoke(value: Any?): Any {
    when (kind) {
      0, 1, 2 -> state.value = true
      3 -> state.value = value == AudioState.PLAYING
      4 -> state.value = (value as Number).toFloat()
      10 -> {
        val coordinates = value as LayoutCoordinates
        state.value = Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
      }
      // This kind reads the state rather than writing it, so the state must already hold a Boolean
      // or the cast fails.
      12 -> (value as GraphicsLayerScope).alpha = if (state.value as Boolean) 1f else 0f
      15 -> return StateDisposableEffectResult(1, state)
      else -> state.value = value
    }
    return Unit
  }
}
