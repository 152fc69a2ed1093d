/*
 * Waits until the source boolean has stayed unchanged for 300 ms, then sets visibility to the
 * opposite of that value. When the result is hidden, it reports full progress to the controller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first

class LoadingIndicatorEffect(
    private val controller: LoadingController,
    private val sourceState: State<Boolean>,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        val isEmptyFlow = snapshotFlow { sourceState.value }.debounce(300.milliseconds)
        // first() suspends until the debounced flow emits once, so run finishes after a single
        // settled value rather than tracking later changes.
        visibleState.value = !isEmptyFlow.first()
        if (!visibleState.value) controller.setLoadingState(
            progress = 1.0f
        )
    }
}
