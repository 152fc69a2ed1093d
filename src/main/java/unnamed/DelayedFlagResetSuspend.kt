/*
 * Clears a flag that is true after a delay of 2 seconds for kind 0 and 3 seconds for any other
 * kind; a flag that is false is left unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagResetSuspend(
    private val kind: Int,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                if (state.value) {
                    delay(2000L)
                    // This sets false even if the flag changed during the delay.
                    state.value = false
                }
            }
            else -> {
                if (state.value) {
                    delay(3000L)
                    state.value = false
                }
            }
        }
    }
}
