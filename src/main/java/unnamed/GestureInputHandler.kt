/*
 * Runs a stored callback as Compose pointer input, picking raw pointer-event handling when arity
 * is 0 and tap detection otherwise.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureInputHandler(
    val callback: Function<*>,
    val arity: Int,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun PointerInputScope.invoke() {
        // The callback's shape must match arity: an AwaitPointerEventScope receiver lambda for 0,
        // a no-argument function for anything else.
        when (arity) {
            0 -> {
                val block = callback as AwaitPointerEventScope.() -> Unit
                awaitPointerEventScope {
                    block()
                }
            }
            else -> {
                val onTap = callback as () -> Unit
                detectTapGestures(
                    onTap = { onTap() }
                )
            }
        }
    }
}
