/*
 * Builds a coroutine block that sends a friend request through the view model's use case and
 * writes the outcome into its state flow; any exception thrown by the send is caught and turned
 * into an error state instead of escaping the coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Sends a friend request for [friendId] and reflects the outcome in the search state.
 */
fun PeopleSearchViewModel.sendFriendRequestTask(friendId: String): suspend CoroutineScope.() -> Unit = {
    runCatching { sendFriendRequestUseCase.send(friendId) }
        .onSuccess {
            // On success any earlier error and its message are cleared along with the pending
            // action.
            state.update { current ->
                current.copy(
                    hasError = false,
                    errorMessageRes = null,
                    pendingAction = null,
                    requestState = RequestState(false, 1)
                )
            }
        }
        .onFailure {
            // Unlike the success branch, pendingAction is left as it was, so a failed request
            // keeps whatever action was queued.
            state.update { current ->
                current.copy(
                    hasError = true,
                    errorMessageRes = 2132018394,
                    requestState = RequestState(true, 1)
                )
            }
        }
}
