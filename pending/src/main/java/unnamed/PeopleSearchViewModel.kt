/*
 * Holds the people search screen's state in one StateFlow and updates it from use cases launched
 * in viewModelScope. Creating the view model starts loading recently searched people. Each query
 * change restarts a paged search and a result-count search, cancelling the earlier ones. A friend
 * request reports its outcome through the snackbar state. Every change goes through _state.update
 * with copy, so fields that are not named keep their values.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.obdavex.loginmodule.common.LoginModule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PeopleSearchViewModel @Inject constructor(
    private val clearRecentlySearchedPeopleUseCase: ClearRecentlySearchedPeopleUseCase,
    private val removeSingleRecentSearchUseCase: RemoveSingleRecentSearchUseCase,
    private val getRecentlySearchedPeopleUseCase: PersonSearchUseCase,
    private val addToRecentlySearchedPeopleUseCase: AddToRecentlySearchedPeopleUseCase,
    private val getSearchPeopleResultUseCase: GetSearchPeopleResultUseCase,
    private val getSearchPeopleResultCountUseCase: GetSearchPeopleResultCountUseCase,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val addFriendUseCase: ContentRepositoryFacade,
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Read once at construction, so a later change of the logged-in user is not picked up.
     */
    private val userId = LoginModule.userInfo.user?.uid.orEmpty()

    private val _state = MutableStateFlow(SearchPeopleUiState())

    val state: StateFlow<SearchPeopleUiState> = _state.asStateFlow()

    /**
     * Kept so the next query can cancel the paged search that is still running.
     */
    private var searchJob: Job? = null

    /**
     * Kept so the next query can cancel the count lookup that is still running.
     */
    private var searchCountJob: Job? = null

    private var recentSearchJob: Job? = null

    private var friendActionJob: Job? = null

    private var friendStatusJob: Job? = null

    init {
        loadRecentPeople()
    }

    fun sendFriendRequest(userId: String) {
        // Resets the snackbar first, so an earlier message is hidden while this request runs.
        _state.update { it.copy(snackbarState = FriendStatusUiMessage()) }
        // Cancels an earlier request, so only the latest outcome reaches the snackbar.
        friendActionJob?.cancel()
        friendActionJob = viewModelScope.launch {
            // The qualified this gives the current user's id as the sender, and the parameter is
            // the target.
            val result = addFriendUseCase(this@PeopleSearchViewModel.userId, userId)
            // The result is true only for a success whose value is exactly true, so a failure,
            // false or null still shows the message with isInviteSent false.
            val isInviteSent = result is SuccessResult && result.value == true
            _state.update {
                it.copy(
                    snackbarState = FriendStatusUiMessage(
                        showMessage = true,
                        userId = userId,
                        isInviteSent = isInviteSent
                    )
                )
            }
        }
    }

    // Loads the recently searched people
    fun loadRecentPeople() {
        // isLoading is set before the launch and cleared by the first Success or Error.
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Each emission replaces recentPeople. An Error leaves the previous list in place and
            // only sets isError.
            getRecentlySearchedPeopleUseCase(userId).collectLatest { result ->
                when (result) {
                    is ResultState.Success -> {
                        _state.update {
                            it.copy(
                                recentPeople = result.data,
                                isLoading = false
                            )
                        }
                    }

                    is ResultState.Error -> {
                        _state.update {
                            it.copy(
                                isError = true,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the mini profile event consumed and drops the selection, so the event is not acted on
     * twice.
     */
    fun clearEvent() {
        _state.update {
            it.copy(
                viewUserMiniProfileEvent = UiEventState.CONSUMED,
                selectedViewableProfile = null,
            )
        }
    }

    fun onSearchQueryChanged(searchQuery: String) {
        _state.update { it.copy(snackbarState = FriendStatusUiMessage()) }

        // The same query is skipped unless the last attempt failed. For example, "ann" then "ann"
        // again returns here when isError is false, but searches again when it is true.
        if (searchQuery == _state.value.searchQuery && _state.value.isError.not()) return
        _state.update { it.copy(searchQuery = searchQuery) }

        // Only one paged search runs at a time, and the old collector is cancelled before the new
        // one starts.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // cachedIn(this) ties the page cache to this job, so cancelling searchJob also drops
            // its cached pages.
            getSearchPeopleResultUseCase(
                SearchPeopleResultUseCaseParam(
                    query = searchQuery,
                    currentUserId = userId
                )
            ).cachedIn(this)
                .collectLatest { pagingData ->
                    _state.update {
                        // If the query changed while pages were loading, an empty flow is
                        // published instead of pages for the older text.
                        it.copy(
                            isError = false,
                            pagerdFlow = if (it.searchQuery == searchQuery) flowOf(pagingData) else flowOf()
                        )
                    }
                }
        }

        searchCountJob?.cancel()
        searchCountJob = viewModelScope.launch {
            getSearchPeopleResultCountUseCase(searchQuery)
                .collectLatest { result ->
                    if (result is SuccessResult) {
                        // The count is stored as text, ready for display.
                        _state.update { it.copy(isError = false, searchResultCount = result.value.toString()) }
                    } else {
                        // Any non-success marks an error, which also lets the same query run again
                        // through the check above.
                        _state.update { it.copy(isError = true) }
                    }
                }
        }
    }

    /**
     * Sets isShowFullSearchResult to true; the state exposes this flag when the dialog is
     * dismissed.
     */
    fun dismissDialog() {
        _state.update { it.copy(isShowFullSearchResult = true) }
    }
}
