/*
 * Calls a remote API reached through the view model's people repository. If that call throws, it
 * sets the search UI state to a full error with snackbar data.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryAfterCheckSuspend(
    private val viewModel: PeopleSearchViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val result: Result<Boolean> = runCatching {
            val peopleRepository = viewModel.clearRecentlySearchedPeopleUseCase.repository
            // A failed cast also throws inside runCatching and counts as a failure.
            val remoteDataSource = (peopleRepository as PeopleRepositoryImpl).remoteDataSource
            (remoteDataSource as IntroductionRemoteApi).transformPublicCollection()
        }
        if (!result.isSuccess) {
            // The loop retries until the copy is written over an unchanged value, so concurrent
            // state updates are not lost.
            while (true) {
                val stateFlow = viewModel.state
                val current = stateFlow.value
                val updated = stateFlow.compareAndSet(current, (current as SearchPeopleUiState).copy(errorResId = R.string.sth_went_wrong, isFullError = true, snackbarData = LoadOptions(true, 1)))
                if (updated) break
            }
        }
    }
}
