package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

suspend fun delayedFloatStateSetter(
    targetValue: Int,
    countdownState: MutableFloatState,
) {
    // Wait about one frame (16 ms) before updating the state.
    delay(16L)
    // Only zero maps to 0f; any other target, even negative, gives 1f.
    countdownState.floatValue = if (targetValue == 0) 0f else 1f
}
