/*
 * Fetches whether the user is banned and stores the answer in bannedState, as Success or as
 * GenericError wrapping any failure.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun CoroutineScope.resultUpdateCoroutine(profileViewModel: ProfileViewModel2) {
  runCatching {
    profileViewModel.bannedState.update {
      MVResult.Success(profileViewModel.isUserBannedUseCase.repository.api.isUserBanned())
    }
  }.onFailure {
    // Rethrowing cancellation stops runCatching from turning a cancelled coroutine into an error
    // state.
    if (it is CancellationException) throw it
    // On failure the caught exception is wrapped as a generic error
    profileViewModel.bannedState.update { _ ->
      MVResult.Error.GenericError(it)
    }
  }
}
