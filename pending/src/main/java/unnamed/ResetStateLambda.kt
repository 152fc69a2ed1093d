package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResetStateLambda(
  val viewModel: SearchViewModel
) {

  // Clears the loading flag once the upstream flow has failed.
  suspend fun invoke(
    value: FlowCollector<Any?>,
    exception: Throwable
  ) {
    // Only isLoading is reset; the exception is not kept in the state.
    viewModel.state.update { state ->
      state.copy(
        isLoading = false
      )
    }
  }
}
