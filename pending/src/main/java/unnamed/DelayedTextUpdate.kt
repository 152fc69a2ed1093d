/*
 * Waits, then writes a greeting built from the view model into a copy of the text state and pushes
 * that copy through updateState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun CoroutineScope.delayedTextUpdate(
    viewModel: FrequencyViewModel,
    textState: PathwaysSalesState,
) {
    // If the timeout fires before the block returns, withTimeoutOrNull yields null, so helloText
    // may be null.
    val helloText = withTimeoutOrNull(FrequencyViewModel.TIMEOUT) {
        delay(FrequencyViewModel.TIMEOUT)

        "Hello $viewModel"
    }

    viewModel.updateState(textState = textState.copy(helloText = helloText))
}
