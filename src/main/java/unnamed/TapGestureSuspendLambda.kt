package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Reads events as long as the pointer scope is active and reports
 * [onPressChanged] with true on each press and false once it is released or cancelled.
 */
fun repeatPressBlock(
    onPressChanged: (Boolean) -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Final pass with requireUnconsumed false still reports presses that other handlers
        // already consumed.
        awaitFirstDown(pass = PointerEventPass.Final, requireUnconsumed = false)
        onPressChanged(true)
        waitForUpOrCancellation()
        // Also reached on cancellation, so every true is followed by a false.
        onPressChanged(false)
    }
}
