/*
 * Installs one of three drag detectors chosen by an integer variant. On each drag event it
 * forwards the pointer change and drag offset to a DragStateUpdater built with a fixed code and
 * the shared mutable state.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

public class DragGestureHandler(
    private val variant: Int,
    private val state: MutableState<*>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Variants 0 and 1 detect drags in any direction; every other value, including negatives,
        // detects only vertical drags.
        when (variant) {
            0 -> detectDragGestures(onDrag = { change, dragAmount ->
                DragStateUpdater(5, state).invoke(change, dragAmount)
            })
            1 -> detectDragGestures(onDrag = { change, dragAmount ->
                DragStateUpdater(6, state).invoke(change, dragAmount)
            })
            else -> detectVerticalDragGestures(onVerticalDrag = { change, dragAmount ->
                DragStateUpdater(16, state).invoke(change, dragAmount)
            })
        }
    }
}
