package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Case 0 goes through the accept use case, any other case through the decline one.
// The returned event replaces the one with the same id in the search results;
// a null result or a failure sets ERROR_JOIN_EVENT.
internal fun CommunityJoinLambda(
    caseIndex: Int,
    searchViewModel3: SearchViewModel3,
    userToken: String,
    groupId: String
): suspend CoroutineScope.() -> Unit = {
    kotlin.runCatching {
        // The "community" type string is passed for both branches.
        when(caseIndex){
            0 -> {
                searchViewModel3.acceptEventUseCase.repository.fetchRsvpStatus(
                    userToken, groupId, "community"
                )
            }
            else -> {
                searchViewModel3.declineEventUseCase.repository.syncRsvpStatus(
                    userToken, groupId, "community"
                )
            }
        }
    }.onSuccess {
        if(it != null){
            // update retries on concurrent changes, so this lambda may run more than once and must
            // stay side-effect free.
            searchViewModel3._uiState.update { state ->
                state.copy(
                    eventsSearchResults =
                    state.eventsSearchResults.map { streams ->
                        when (streams.eventId) {
                            // Every entry with a matching id is replaced. If none matches, the
                            // list comes back unchanged.
                            it.eventId -> it
                            else -> streams
                        }
                    },
                )
            }
        } else {
            // Search results are left untouched here. Only the error type changes.
            searchViewModel3._uiState.update { state ->
                state.copy(errorType = ErrorType.ERROR_JOIN_EVENT)
            }
        }
    }.onFailure {
        searchViewModel3._uiState.update { state ->
            state.copy(errorType = ErrorType.ERROR_JOIN_EVENT)
        }
    }
}
