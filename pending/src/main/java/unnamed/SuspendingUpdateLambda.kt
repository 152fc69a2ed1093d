package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class SuspendingUpdateLambda(
  public val viewModel: SearchPeopleViewModel,
  public val queryString: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Any failure other than cancellation in removing or reloading shows the error snackbar; a failed removal skips the
    // reload.
    runCatching {
      ((viewModel.useCase.repository as PeopleRepository).remoteSource as PeopleRemoteDataSource)
        .removeRecentSearch(queryString)
      viewModel.loadRecentPeople()
    }.onFailure {
      if (it is CancellationException) throw it
      viewModel.state.update {
        it.copy(
          showError = true,
          errorMessageRes = 2132018394,
          snackbarEvent = SnackbarEvent(true, 1),
        )
      }
    }
  }
}
