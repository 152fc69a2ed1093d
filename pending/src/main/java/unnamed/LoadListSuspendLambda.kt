/*
 * Loads the recently searched people through the view model's use case and writes either the list
 * or an error flag into the view model's state flow, leaving isLoading false in both outcomes.
 */
package unnamed

class LoadListSuspendLambda(private val viewModel: PeopleSearchViewModel) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        val stateFlow = viewModel.state
        // Any exception from searchPersons is captured as a failure rather than thrown, so exactly
        // one of the two branches below runs.
        val personsResult = runCatching {
            viewModel.getRecentlySearchedPeopleUseCase.searchPersons()
        }

        if (personsResult.isSuccess) {
            val persons = personsResult.getOrThrow()

            // The copy is rebuilt from the latest value on each pass, and the loop repeats while j
            // returns false.
            do {
                val previousState = stateFlow.value
                val updatedState = previousState.copy(
                    recentlySearchedPeopleList = persons,
                    isLoading = false,
                    isError = false,
                    snackbarState = FriendStatusUiMessage(false, 1)
                )
            } while (!stateFlow.j(previousState, updatedState))
        }

        if (personsResult.isFailure) {
            do {
                val previousState = stateFlow.value
                val updatedState = previousState.copy(
                    recentlySearchedPeopleList = null,
                    isLoading = false,
                    isError = true,
                    messageId = 2132018394,
                    snackbarState = FriendStatusUiMessage(true, 1)
                )
            } while (!stateFlow.j(previousState, updatedState))
        }
    }
}
