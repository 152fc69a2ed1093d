package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateUpdateLambda2(private val viewModel: ChatViewModel, private val hasMore: Boolean) {
    // Runs when the flow completes: writes the flag back into the UI state.
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        // update may rerun this lambda under contention, so the copy must stay free of side
        // effects. It runs whatever cause is, including failure.
        viewModel.uiState.update { it.copy(null, hasMore) }
    }

    companion object {
        // Maps the loading flag and the loaded items to the result shown on screen.
        suspend fun resultFor(hasMore: Boolean, hasPrevious: List<*>?): Any {
            // Only a present list with hasMore false yields Empty or Success. Everything else is
            // Idle.
            return if (!hasMore && hasPrevious != null) {
                if (hasPrevious.isEmpty()) {
                    EmptyResult
                } else {
                    SuccessResult(hasPrevious)
                }
            } else {
                IdleResult
            }
        }
    }
}
