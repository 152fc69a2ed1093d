/*
 * Manages the people-search screen's state in one MutableStateFlow exposed read-only as
 * uiStateFlow. Construction sets the loading flag and starts a suggestions load. Each search
 * stores the new query and restarts both the search coroutine and the suggestion coroutine.
 * loadFriendStatus restarts only its own coroutine. Each kind of work keeps its Job in a field, so
 * a new request of that kind cancels the one still running.
 */
package com.obdavex.connections.features.people.searchpeople.presentation

import event.Event
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import peopledata.Repository as PeopleRepository
import peoplesearch.Analytics
import peoplesearch.SearchPager
import searchcontent.SearchContentView
import searchdata.Repository
import searchstate.SearchPeopleState
import stateevent.ConsumableEvent

class SearchPeopleViewModel(
    val searchRepository: Repository,
    val blockRepository: Repository,
    val analytics: Analytics,
    val friendRepository: Repository,
    val searchPager: SearchPager,
    val userRepository: Repository,
    val profileRepository: PeopleRepository,
    val followRepository: PeopleRepository,
    val reportRepository: PeopleRepository,
    val searchContentView: SearchContentView
) : ViewModel() {

  var searchJob: Job? = null
  var suggestionsJob: Job? = null
  var paginationJob: Job? = null
  var friendStatusJob: Job? = null
  var refreshJob: Job? = null

  init {
    ch.a_2.a()
  }

  val currentUserId = wx.f_2.w().uid

  val _uiState = MutableStateFlow(
      SearchPeopleState(
          false,
          false,
          null,
          false,
          null,
          null,
          consumedEvent = ConsumableEvent.consumed,
          null,
          null,
          null,
          pagingData = flowOf(),
          Event(false, 3)
      )
  )
  val uiStateFlow = _uiState.asStateFlow()

  /**
   * Initializers and init blocks run in the order they are declared. This block must stay below
   * _uiState, because loadInitialPage updates _uiState, and before that point the field is still
   * null.
   */
  init {
    loadInitialPage()
  }

  fun loadInitialPage() {
    _uiState.update { it.copy(isLoading = true) }
    viewModelScope.launch {
      loadSuggestions()
    }
  }

  fun hideLoading() {
    _uiState.update { state ->
      state.copy(
          consumedEvent = ConsumableEvent.consumed,
          errorMessage = null
      )
    }
  }

  fun search(searchQuery: String) {
    _uiState.update {
      it.copy(
          uiEvent = Event(false, 1)
      )
    }

    // uiEvent has already been reset above, so even a search that returns early here leaves
    // uiEvent as Event(false, 1).
    val current = _uiState.value
    val queryChanged = searchQuery != current.query
    // If the query is unchanged, the search runs again only when hasLoaded is true. For example,
    // if "ann" is searched twice while hasLoaded is false, the second call stops here.
    if (!queryChanged && !current.hasLoaded) return

    _uiState.update {
      it.copy(
          query = searchQuery
      )
    }

    // Cancelling before relaunching means only the newest query's search and suggestions keep
    // running.
    searchJob?.cancel()
    searchJob = viewModelScope.launch { performSearch(searchQuery) }

    suggestionsJob?.cancel()
    suggestionsJob = viewModelScope.launch { loadSuggestions(searchQuery) }
  }

  fun markEndReached() {
    _uiState.update { it.copy(endReached = true) }
  }

  fun loadFriendStatus(userId: String) {
    _uiState.update {
      it.copy(
          uiEvent = Event(false, 1)
      )
    }
    // A second call cancels the status load for the earlier userId before starting the new one.
    friendStatusJob?.cancel()
    friendStatusJob = viewModelScope.launch { loadFriendStatusData(userId) }
  }
}
