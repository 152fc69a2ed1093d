/*
 * Sends or cancels a friend request for one profile. It then rewrites the matching people search
 * results with the returned primary status and posts a snackbar event keyed by the profile id.
 * Both functions suspend, so they must run in a coroutine. State changes go through
 * MutableStateFlow.update and snackbar events through postValue.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun addFriend(
    viewModel: SearchViewModel3,
    profileId: String,
) {
    val result = viewModel.addFriendUseCase.fetch(profileId)
    val status = result.component1()
    val error = result.component2()
    // A null status is treated as failure: the results stay unchanged and the snackbar gets the
    // text "error" in place of a status.
    if (status != null) {
        val primaryStatus = status.primaryStatus
        viewModel.mutableUiState.update { state ->
            val updatedResults = state.peopleSearchResults.map {
                // Every entry whose personId equals profileId is updated, so duplicate entries all
                // change.
                if (it.personId == profileId) {
                    it.withFriendStatus(primaryStatus)
                } else {
                    it
                }
            }
            state.copy(
                peopleSearchResults = updatedResults
            )
        }
        // postValue may be called off the main thread. A null primaryStatus is posted as an empty
        // string.
        viewModel.resultsLiveData.postValue(
            EventGuestSnackBarData(
                id = profileId,
                data = primaryStatus.orEmpty()
            )
        )
    } else {
        viewModel.resultsLiveData.postValue(
            EventGuestSnackBarData(
                id = profileId,
                data = "error"
            )
        )
    }
}

internal suspend fun cancelFriendRequest(
    viewModel: SearchViewModel3,
    profileId: String,
) {
    // The send result has no failure branch here, so the list is rewritten and a snackbar is
    // posted whenever send returns.
    val result = viewModel.cancelFriendRequestUseCase.send(profileId)
    viewModel.mutableUiState.update { state ->
        val updatedResults = state.peopleSearchResults.map {
            if (it.personId == profileId) {
                it.withFriendStatus(result.primaryStatus)
            } else {
                it
            }
        }
        state.copy(
            peopleSearchResults = updatedResults
        )
    }
    viewModel.resultsLiveData.postValue(
        EventGuestSnackBarData(
            id = profileId,
            data = result.primaryStatus.orEmpty()
        )
    )
}
