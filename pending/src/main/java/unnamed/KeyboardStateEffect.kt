/*
 * Mirrors a nullable NetworkStatus state into two flags. The current value, if any, goes once to
 * onValueChanged. A launched coroutine then watches the state, ignoring nulls and repeats:
 * AVAILABLE clears both flags and calls onSettled, and UNAVAILABLE sets both flags.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

suspend fun CoroutineScope.KeyboardStateEffect(
    valueState: State<NetworkStatus?>,
    onValueChanged: ((NetworkStatus) -> Unit)?,
    pendingState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    onSettled: () -> Unit,
) {
    // onValueChanged receives only this initial value. snapshotFlow also emits the current value
    // first, so the flags are set for it too.
    valueState.value?.let { newValue ->
        onValueChanged?.invoke(newValue)
    }

    launch {
        snapshotFlow { valueState.value }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { status ->
                when (status) {
                    NetworkStatus.AVAILABLE -> {
                        pendingState.value = false
                        visibleState.value = false
                        onSettled()
                    }

                    NetworkStatus.UNAVAILABLE -> {
                        pendingState.value = true
                        visibleState.value = true
                    }
                }
            }
    }
}
