/*
 * Consumes every pointer change in the Initial pass, in an endless loop, so descendants only
 * receive changes already consumed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun AwaitPointerEventScope.consumePointerChanges() {
    while(true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        for (change in event.changes) {
            change.consume()
        }
    }
}
