/*
 * Runs a member search. Each search stores the query, cancels the running primaryJob and launches
 * exactly one new job. A null or blank query launches a ViewModelTask, and any other query
 * launches searchBlockedNetworkMembersUseCase. fetchFriendRequests posts a fresh LoadingState2 to
 * uiState and then repeats the search with the stored currentQuery, so a refresh reuses the last
 * query.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendRequestViewModel @Inject constructor(
  val networkMembersRepository: Resettable,
  val addFriendUseCase: ContentRepositoryFacade,
  val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  val analyticsHelper: AnalyticsHelper,
  dispatcher: IoDispatcher,
) :
  BaseViewModel(dispatcher) {

  var currentQuery: String? = null
  var lastQuery: String? = null
  var hasLoaded: Boolean = false
  val stateLiveData = MutableLiveData<LoadingState2>()
  val loadingState = StateFlowFactory.create(false)
  val loadingStateFlow = SystemUtils1.readOnly(loadingState)

  init {
    uiState.postValue(LoadingState2())
  }

  override fun fetchFriendRequests() {
    val loading = LoadingState2()
    uiState.postValue(loading)

    searchMembers(query = currentQuery)
  }

  fun searchMembers(query: String?) {
    currentQuery = query
    // Whitespace-only input such as "   " counts as blank, so it takes the same path as no query
    // at all.
    if (query == null || query.isBlank()) {
      this.primaryJob?.cancel(null)
      this.primaryJob = launchAction(ViewModelTask(this, null, 5))
      return
    }
    // The old job is cancelled before the new one starts, so results from an earlier query cannot
    // keep arriving after a newer search has begun.
    this.primaryJob?.cancel(null)
    this.primaryJob = launchAction(searchBlockedNetworkMembersUseCase(this, query, null, 3))
  }
}
