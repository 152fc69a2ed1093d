package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/**
 * Stores the received bounds in [state] while [enabled] is set.
 */
class RectStateUpdater(
    val enabled: Boolean,
    val state: MutableState<Rect?>,
    val type: Int,
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        // type is ignored, and every value takes the same branch.
        when (type) {
            else -> {
                // When enabled is false, the rect is dropped and state keeps its previous value.
                if (enabled) state.value = rect
            }
        }
    }
}
