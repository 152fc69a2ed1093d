/*
 * Calls the add-friend use case for the input and writes the outcome into the view model's state
 * flow. Success hides the full search result and records the user action, failure shows the result
 * again, and both cases set a message and a visible snackbar.
 */
package unnamed

class StatusUpdateLambda(
    val owner: PeopleSearchViewModel,
    val input: String
) {
    suspend fun invoke() {
        val stateFlow = owner.stateFlow
        // runCatching also catches CancellationException, so cancelling this coroutine is handled
        // here as a failure.
        val result = runCatching { owner.addFriendUseCase.fetch(input) }

        if (result.isSuccess) {
            // This compare-and-set loop re-reads and re-copies the state until the swap succeeds,
            // so a concurrent change is not overwritten.
            while (true) {
                val currentState = stateFlow.value
                val newState = currentState.copy(
                    isShowFullSearchResult = false,
                    messageRes = 2132018364,
                    actionOnUserUIState = UserActionState(input),
                    snackbarState = LoadOptions(true, 1)
                )

                if (stateFlow.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }

        if (result.exceptionOrNull() != null) {
            while (true) {
                val currentState = stateFlow.value
                val newState = currentState.copy(
                    isShowFullSearchResult = true,
                    messageRes = 2132018394,
                    snackbarState = LoadOptions(true, 1)
                )

                if (stateFlow.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }
    }
}
