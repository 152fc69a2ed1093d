/*
 * Drives a community search screen: networks, events and people are queried through Apollo, and
 * every result list, page cursor, loading flag and error sits in one MutableStateFlow of
 * CommunitySearchUiState. Each search is held in searchJob on the injected dispatcher, and
 * starting another search cancels the previous one. Events and people come in appended pages of
 * PAGE_SIZE and keep a cursor only while another page exists, whereas networks come back in one
 * call. Joining a network, answering an event and sending or cancelling a friend request update
 * the matching list item, and friend request outcomes are also emitted on friendRequestStatus.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.loginmodule.common.LoginModule
import dagger.hilt.android.lifecycle.HiltViewModel
import event.GetSearchEventsPaginatedQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.SearchDiscoverNetworksQuery
import people.GetSearchPeoplePaginatedQuery

@HiltViewModel
class CommunitySearchViewModel @Inject constructor(
    private val apollo: ApolloNetworkService,
    private val addFriendUseCase: AddFriendUseCase,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    private val eventsRepository: EventsRepository,
    loginModule: LoginModule,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    // Written by the screen as well, which resets it when the query text changes.
    val mutableUiState =
        MutableStateFlow(
            CommunitySearchUiState(
                query = "",
                loggedInUserId = loginModule.userInfo.user?.uid // Get the user id from local Module
            )
        )

    // Expose screen UI state
    val uiState = mutableUiState.asStateFlow()

    /** The text last typed into the search bar. */
    var query: String = ""

    // need to hold the last entered query
    private var lastQuery: String = ""

    /**
     * With no replay, a status emitted while nothing collects is dropped, and the one extra buffer
     * slot lets emit return without waiting on a collector that is still handling the previous
     * status.
     */
    private val mutableFriendRequestStatus = MutableSharedFlow<FriendRequestStatus>(extraBufferCapacity = 1)

    /** The outcome of each friend request sent or cancelled from the results. */
    val friendRequestStatus = mutableFriendRequestStatus.asSharedFlow()

    /**
     * Holds the running search or page fetch: search cancels it, and loadMore checks it so that a
     * second fetch does not start.
     */
    private var searchJob: Job? = null

    override fun onCleared() {
        searchJob?.cancel()
        super.onCleared()
    }

    /**
     * Stores the tab, then searches only if the current query differs from lastQuery. ALL mode
     * always searches every kind, and a null tab also falls back to all.
     */
    fun applySearchMode(selectedTab: SearchTab?, searchMode: SearchMode) {
        mutableUiState.update {
            it.copy(
                selectedTab = selectedTab
            )
        }

        // Example: with lastQuery "cafe" and the state query still "cafe", switching to the people
        // tab only stores the tab and keeps the shown results, while a changed query searches,
        // over every kind in ALL mode.
        if (lastQuery != mutableUiState.value.query) launchSearch(
            mutableUiState.value.query,
            if (searchMode == SearchMode.ALL) AllSearchTab else (selectedTab ?: AllSearchTab)
        )
    }

    fun launchSearch(query: String, tab: SearchTab) = search(query, tab, showLoading = true)

    /** A next page is fetched under the shown results, without the full-screen loading state. */
    private fun search(query: String, tab: SearchTab, showLoading: Boolean) {
        // Cancelling first makes an earlier, slower search stop at its next suspension point
        // rather than write its results after the new ones.
        searchJob?.cancel()
        lastQuery = query
        // lastQuery is recorded before this check, so an empty query cancels any running search,
        // sends no request and is still remembered as searched.
        if (query.isEmpty()) return
        searchJob = viewModelScope.launch(ioDispatcher) {
            if (showLoading) mutableUiState.update { it.copy(isLoading = true) }
            try {
                when (tab) {
                    NetworksSearchTab -> searchNetworks(query)
                    EventsSearchTab -> searchEvents(query)
                    PeopleSearchTab -> searchPeople(query)
                    // The three searches run one after another, and an exception in one skips the
                    // rest and is recorded as the error.
                    AllSearchTab -> {
                        searchNetworks(query)
                        searchEvents(query)
                        searchPeople(query)
                    }
                }
                mutableUiState.update { it.copy(isLoading = false) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so that a search cancelled by a newer one ends quietly instead of
                // setting an error.
                throw e
            } catch (e: Exception) {
                // A null localizedMessage becomes the string "null", so any failure still
                // records an error.
                mutableUiState.update { it.copy(isLoading = false, error = (e.localizedMessage as String?).toString()) }
            }
        }
    }

    /**
     * searchNetworks always stores a null cursor, so after a network search here this call returns
     * without a request.
     */
    fun loadMoreNetworks() = loadMore(NetworksSearchTab, mutableUiState.value.networksNextCursor)

    fun loadMoreEvents() = loadMore(EventsSearchTab, mutableUiState.value.eventsNextCursor)

    fun loadMorePeople() = loadMore(PeopleSearchTab, mutableUiState.value.peopleNextCursor)

    /** Asks for the next page only when the last one reported a cursor and no search is running. */
    private fun loadMore(tab: SearchTab, cursor: String?) {
        // Example: if a people page returned hasNextPage false, peopleNextCursor is null and
        // loadMorePeople does nothing; a call made with a cursor while a search is still active is
        // dropped too.
        if (cursor == null || searchJob?.isActive == true) return
        // The next page uses the query held in state, and searchPeople or searchEvents read the
        // stored cursor themselves.
        search(mutableUiState.value.query, tab, showLoading = false)
    }

    private suspend fun searchNetworks(query: String) {
        // The network search takes no paging arguments: one call returns every match.
        val edges = apollo.query(SearchDiscoverNetworksQuery(search = query.toOptionalInput()))
            .handleResult().discoverNetworkList.edges.orEmpty()
        // Edges, nodes or fragments that are null are dropped instead of failing the search.
        val networks = edges.mapNotNull { it?.node?.fragments?.discoverNetworkFragmentGQL }.map {
            CommunityNetworkModel(it.id, it.title, it.image?.fragments?.imageFragmentGQL?.url, it.usersCount, it.isMember)
        }
        // The count is the size of this one list, since no later page exists.
        mutableUiState.update {
            it.copy(
                networksSearchResults = networks,
                networksNextCursor = null,
                networksSearchResultsCount = networks.size
            )
        }
    }

    private suspend fun searchPeople(query: String) {
        // A null cursor asks for the first page. Results are added to whatever list the state
        // already holds, so a new query depends on the state being reset first.
        val cursor = mutableUiState.value.peopleNextCursor
        val result = apollo.query(
            GetSearchPeoplePaginatedQuery(PAGE_SIZE.toOptionalInput(), cursor.toOptionalInput(), query.toOptionalInput())
        ).handleResult()
        val userId = mutableUiState.value.loggedInUserId
        // The logged-in user is left out of the list. Names join only the parts present: a first
        // name "Ana" with no last name gives "Ana", and two missing parts give an empty string.
        val people = result.people.filter { it.auth0UserId != userId }.map {
            CommunityPersonModel(
                it.id,
                it.auth0UserId,
                listOfNotNull(it.firstName, it.lastName).joinToString(" "),
                it.avatar,
                it.profession,
                it.primaryStatus
            )
        }
        // Example: 20 shown people plus a page of 20 gives 40. The end cursor is kept only while
        // hasNextPage is true, so a null cursor ends paging, and the count comes from the response
        // rather than from the list.
        mutableUiState.update {
            it.copy(
                peopleSearchResults = it.peopleSearchResults + people,
                peopleNextCursor = result.endCursor.takeIf { result.hasNextPage },
                peopleSearchResultsCount = result.count
            )
        }
    }

    private suspend fun searchEvents(query: String) {
        val cursor = mutableUiState.value.eventsNextCursor
        val result = apollo.query(
            GetSearchEventsPaginatedQuery(PAGE_SIZE.toOptionalInput(), cursor.toOptionalInput(), query.toOptionalInput())
        ).handleResult()
        // An event without a start date gets a null date range, and the end date and timezone are
        // passed on as they are.
        val events = result.events.map {
            CommunityEventModel(it.id, it.title, it.imageUrl,
                it.startDate?.let { start -> formatEventDateRange(start, it.endDate, it.timezoneId) }, it.currentUserStatus)
        }
        mutableUiState.update {
            it.copy(
                eventsSearchResults = it.eventsSearchResults + events,
                eventsNextCursor = result.endCursor.takeIf { result.hasNextPage },
                eventsSearchResultsCount = result.count
            )
        }
    }

    suspend fun joinNetwork(networkId: String) {
        // The title comes from the listed network, or is an empty string when the id is not in the
        // results.
        val network = mutableUiState.value.networksSearchResults.firstOrNull { it.networkId == networkId }
        try {
            joinNetworkUseCase(networkId, network?.title.orEmpty(), "community_search")
            // The item is marked as a member only after the use case returns without throwing.
            mutableUiState.update { state ->
                state.copy(networksSearchResults = state.networksSearchResults.map {
                    if (it.networkId == networkId) it.copy(isMember = true) else it
                })
            }
        } catch (e: Exception) {
            mutableUiState.update { it.copy(error = (e.localizedMessage as String?).toString()) }
        }
    }

    suspend fun sendFriendRequest(userId: String) {
        // Any exception from the use case becomes the status "error" instead of propagating.
        val status = try {
            addFriendUseCase(userId).primaryStatus
        } catch (e: Exception) {
            "error"
        }
        // An "error" status leaves the list unchanged but is still emitted, so collectors learn of
        // the failure along with the user id, while a null status is stored on the matching
        // person.
        updatePersonStatus(userId, status)
        mutableFriendRequestStatus.emit(FriendRequestStatus(status, userId))
    }

    suspend fun cancelFriendRequest(userId: String) {
        val status = try {
            cancelFriendRequestUseCase(userId).primaryStatus
        } catch (e: Exception) {
            "error"
        }
        updatePersonStatus(userId, status)
        mutableFriendRequestStatus.emit(FriendRequestStatus(status, userId))
    }

    private fun updatePersonStatus(userId: String, status: String?) {
        if (status == "error") return
        mutableUiState.update { state ->
            state.copy(peopleSearchResults = state.peopleSearchResults.map {
                if (it.userId == userId) it.copy(primaryStatus = status) else it
            })
        }
    }

    /** Sends the answer for the event and stores the new status on the listed event. */
    suspend fun saveRsvpStatus(eventId: String, source: String, rsvp: Boolean) {
        try {
            // A true rsvp accepts the event and stores "accepted", while false declines it and
            // stores "rejected". The list changes only after the repository call returns without
            // throwing.
            val status = if (rsvp) {
                eventsRepository.acceptEvent(eventId)
                "accepted"
            } else {
                eventsRepository.declineEvent(eventId)
                "rejected"
            }
            mutableUiState.update { state ->
                state.copy(eventsSearchResults = state.eventsSearchResults.map {
                    if (it.eventId == eventId) it.copy(rsvpStatus = status) else it
                })
            }
        } catch (e: Exception) {
            mutableUiState.update { it.copy(error = (e.localizedMessage as String?).toString()) }
        }
    }

    private companion object {
        /**
         * The number of people or events requested in each page.
         */
        const val PAGE_SIZE = 20
    }
}
