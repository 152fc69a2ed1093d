/*
 * Suspend lambda picked by caseId that reacts to a State value: case 0 starts collectors when a
 * start or restart is requested, and any other id loads more transactions once the list reports
 * reachedEnd.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BillingViewModelLambda(
    private val viewModel: BillingViewModel,
    private val state: State<*>,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val value = state.value as CollectorsState
                if (value.shouldStart || value.shouldRestart) {
                    viewModel.startCollectors()
                }
            }

            else -> {
                if ((state.value as TransactionListState).reachedEnd) {
                    // The launch uses the view model's own scope, not the given scope, with its IO
                    // dispatcher and error handler.
                    viewModel.viewModelScope.launch(
                        viewModel.ioDispatcher + viewModel.errorHandler,
                        block = BillingViewModel_loadMoreTransactions_1(viewModel, null, 0)
                    )
                }
            }
        }
    }
}
