package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * When [predicate] is true, every pointer event reaching this element is consumed, so nothing
 * beneath it receives touches.
 */
fun Modifier.pointerInputIf(predicate: Boolean): Modifier =
    if (predicate) {
        pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
        }
    } else {
        this
    }
