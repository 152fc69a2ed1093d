package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CommunitySearchViewModel @Inject constructor(
    private val searchPeopleUseCase: SearchPeopleUseCase,
    private val searchNetworksUseCase: SearchNetworkUseCase,
    private val searchEventsUseCase: SearchEventsUseCase,
    private val addFriendUseCase: ContentRepositoryFacade,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val acceptEventUseCase: AcceptEventUseCase,
    private val declineEventUseCase: DeclineEventUseCase,
    private val joinNetworkUseCaseV2: JoinNetworkUseCaseV2,
    loginModule: LoginModule,
    private val ioDispatcher: IoDispatcher
) : ViewModel() {

    // Backing property to avoid state updates from other classes
    private val mutableUiState =
        MutableStateFlow(
            CommunitySearchUiState(
                query = "",
                loggedInUserId = loginModule.userInfo.getUser()?.uid // Get the user id from local Module
            )
        )

    // Expose screen UI state
    val uiState = mutableUiState.asStateFlow()
    // need to hold the last entered query
    private var lastQuery: String = ""

    private val resultsLiveData = MutableLiveData<CommunitySearchUiState>()

    /**
     * Holds the running search so a new one can cancel it. At most one search collects results at
     * a time.
     */
    private var searchJob: Job? = null

    override fun onCleared() {
        // Stops any search still collecting when the view model is cleared.
        searchJob?.cancel()
        super.onCleared()
    }

    /**
     * Stores the tab, then searches only if the current query differs from lastQuery. ALL mode
     * always searches people, and a null tab also falls back to people.
     */
    fun applySearchMode(selectedTab: CommunityTab?, searchMode: SearchMode) {
        mutableUiState.update {
            it.copy(
                selectedTab = selectedTab
            )
        }

        if (lastQuery != mutableUiState.value.query) launchSearch(
            mutableUiState.value.query,
            if (searchMode == SearchMode.ALL) CommunityTab.People else (selectedTab
                ?: CommunityTab.People)
        )
    }

    private fun launchSearch(query: String, tab: CommunityTab) {
        // Cancels the previous search first, so results of an older query stop arriving.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            when (tab) {
                CommunityTab.Events -> {
                    lastQuery = query
                    searchEvents(query)
                }

                // People searches leave lastQuery unchanged, so repeating applySearchMode with the
                // same query searches people again.
                CommunityTab.People -> {
                    searchPeople(query)
                }

                else -> {
                    lastQuery = query
                    searchNetworks(query)
                }
            }
        }
    }

    private suspend fun searchNetworks(query: String) {
        // The cursor saved by the last success is sent, so each call requests the page after the
        // ones already shown.
        val cursor = mutableUiState.value.networksCursor

        searchNetworksUseCase(query, cursor)
            .collect(networksErrorHandler())
    }

    /**
     * Every item passes through all three steps. Progress may set loading or an error, Success
     * merges the page, and every item, Progress included, ends with isLoading false.
     */
    private fun networksErrorHandler() =
        FlowCollector<LoadResult<SearchNetworkUseCase.SearchNetworkResult>> { resultItem ->
            (resultItem as? LoadResult.Progress<*>)?.let { progress ->
                progress.loading?.let {
                    mutableUiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }
                // A progress error is stored without clearing isLoading. The final step below
                // clears it.
                if (progress.loadingError != null)
                    mutableUiState.update {
                        it.copy(
                            errorType = ErrorType.NETWORKS(progress.loadingError)
                        )
                    }
            }

            (resultItem as? LoadResult.Success)?.let {
                onSearchNetworksSuccess(it.value)
            }

            var error: String? = null
            when (resultItem) {
                is LoadResult.Success -> {
                }

                is LoadResult.Error -> {
                    // A null localizedMessage becomes the string "null", so any Error item still
                    // records an error.
                    error = resultItem.throwable.localizedMessage.toString()
                }

                else -> {
                }
            }
            if (error != null)
                mutableUiState.update { it.copy(isLoading = false, errorType = ErrorType.NETWORKS(error)) }
            else
                mutableUiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
        }

    /**
     * Same steps as networksErrorHandler, with errors reported as PEOPLE.
     */
    private fun peopleErrorHandler() =
        FlowCollector<LoadResult<SearchPeopleUseCase.SearchPeopleResult>> { resultItem ->
            (resultItem as? LoadResult.Progress<*>)?.let { progress ->
                progress.loading?.let {
                    mutableUiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }
                if (progress.loadingError != null)
                    mutableUiState.update {
                        it.copy(
                            errorType = ErrorType.PEOPLE(progress.loadingError)
                        )
                    }
            }

            (resultItem as? LoadResult.Success)?.let {
                onSearchPeopleSuccess(it.value)
            }

            var error: String? = null
            when (resultItem) {
                is LoadResult.Success -> {
                }

                is LoadResult.Error -> {
                    error = resultItem.throwable.localizedMessage.toString()
                }

                else -> {
                }
            }
            if (error != null)
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        errorType = ErrorType.PEOPLE(error)
                    )
                }
            else
                mutableUiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
        }

    /**
     * Same steps as networksErrorHandler, with errors reported as EVENTS.
     */
    private fun eventsErrorHandler() =
        FlowCollector<LoadResult<SearchEventsUseCase.SearchEventsResult>> { resultItem ->
            (resultItem as? LoadResult.Progress<*>)?.let { progress ->
                progress.loading?.let {
                    mutableUiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }
                if (progress.loadingError != null)
                    mutableUiState.update {
                        it.copy(
                            errorType = ErrorType.EVENTS(progress.loadingError!!)
                        )
                    }
            }

            (resultItem as? LoadResult.Success)?.let {
                onSearchEventsSuccess(it.value)
            }

            var error: String? = null
            when (resultItem) {
                is LoadResult.Success -> {
                }

                is LoadResult.Error -> {
                    error = resultItem.throwable.localizedMessage.toString()
                }

                else -> {
                }
            }
            if (error != null)
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        errorType = ErrorType.EVENTS(error)
                    )
                }
            else
                mutableUiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
        }

    private suspend fun searchPeople(
        query: String
    ) {
        val cursor = mutableUiState.value.peopleCursor

        searchPeopleUseCase(query, cursor)
            .collect(peopleErrorHandler())
    }

    private suspend fun searchEvents(
        query: String
    ) {
        val cursor = mutableUiState.value.eventsCursor

        searchEventsUseCase(query, cursor)
            .collect(eventsErrorHandler())
    }

    private fun onSearchNetworksSuccess(
        searchNetworkResult: SearchNetworkUseCase.SearchNetworkResult
    ) {
        val newCursor = searchNetworkResult.cursor
        // The new page is appended to the list held before the update, and the count is replaced
        // with the total this result reports. Example: 20 shown plus 10 new gives 30 items.
        val previousState = mutableUiState.value

        mutableUiState.update {
            it.copy(
                networksSearchResults = (previousState.networksSearchResults + searchNetworkResult.networks),
                networksCursor = newCursor,
                isLoading = false,
                networksSearchResultsCount = searchNetworkResult.count
            )
        }
    }

    private fun onSearchPeopleSuccess(
        searchPeopleResult: SearchPeopleUseCase.SearchPeopleResult
    ) {
        val newCursor = searchPeopleResult.cursor
        // Appends the page to the people already listed and keeps the returned cursor for the next
        // request.
        val previousState = mutableUiState.value

        mutableUiState.update {
            it.copy(
                peopleSearchResults = previousState.peopleSearchResults + searchPeopleResult.people,
                peopleCursor = newCursor,
                isLoading = false,
                peopleSearchResultsCount = searchPeopleResult.count
            )
        }
    }

    private fun onSearchEventsSuccess(
        searchPeopleResult: SearchEventsUseCase.SearchEventsResult
    ) {
        val newCursor = searchPeopleResult.cursor
        // Appends the page to the events already listed. The cursor and count come from this
        // result.
        val previousState = mutableUiState.value

        mutableUiState.update {
            it.copy(
                eventsSearchResults = previousState.eventsSearchResults + searchPeopleResult.events,
                eventsCursor = newCursor,
                isLoading = false,
                eventsSearchResultsCount = searchPeopleResult.count
            )
        }
    }
}
