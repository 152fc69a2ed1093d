/*
 * Collects one of the owner's three event flows, selected by caseIndex, and hands each event to a
 * SnackbarCollector along with the host state, title and action label. Because collect suspends,
 * run stays suspended until that flow ends or the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState

class SnackbarEffectCollector(
    private val owner: SnackbarEventSource,
    private val snackbarHostState: SnackbarHostState,
    private val title: String,
    private val actionLabel: String,
    private val caseIndex: Int,
) {

    suspend fun run() {
        // Any caseIndex other than 0 or 1 selects tertiaryEvents. That collector takes the owner
        // last, not first.
        when (caseIndex) {
            0 -> {
                val viewModel = (owner as SnackbarEventViewModel).primaryEvents
                viewModel.flow.collect(SnackbarCollector(owner, snackbarHostState, title, actionLabel, 0))
            }

            1 -> {
                val viewModel = (owner as SnackbarEventViewModel).secondaryEvents
                viewModel.flow.collect(SnackbarCollector(owner, snackbarHostState, title, actionLabel, 1))
            }

            else -> {
                val viewModel = (owner as SnackbarEventViewModel).tertiaryEvents
                viewModel.flow.collect(SnackbarCollector(snackbarHostState, title, actionLabel, owner))
            }
        }
    }
}
