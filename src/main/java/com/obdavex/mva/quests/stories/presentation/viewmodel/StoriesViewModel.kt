/*
 * Loads a paged list of quest stories from the repository and keeps them in one state flow.
 * getStories fetches the first page, replaces the list and resets the page counter, and
 * loadMoreStories then asks for nextPage and appends what comes back. Both launch on the injected
 * dispatcher, collect the repository flow and write each emission into viewModelState. uiState and
 * mutableUiState share that MutableStateFlow, so writes from the screen and from this class land
 * in the same state.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesModel
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoriesViewModel(
  private val storiesRepository: StoriesRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Page size passed only to the first-page request; getStoriesPage is called without a page size.
   */
  private val perPage = 9
  private val firstPage = 1

  /**
   * Starts with loading on and an empty list, so the screen shows a loader before the first fetch
   * returns.
   */
  private val viewModelState = MutableStateFlow(
    QuestStoriesViewState(
      isLoading = true,
      isNetworkError = false,
      isGenericError = false,
      isLoadMore = false,
      countryName = "",
      totalCount = 0,
      storiesList = emptyList(),
      ctaButtonText = ""
    )
  )

  val uiState: StateFlow<QuestStoriesViewState> = viewModelState

  /** The same state, written by the screen for its loading flags and searched country. */
  val mutableUiState: MutableStateFlow<QuestStoriesViewState>
    get() = viewModelState

  /**
   * Exposes the injected dispatcher, which is Dispatchers.IO when the factory builds this class.
   */
  val dispatcher: CoroutineDispatcher
    get() = ioDispatcher

  /** The page the next load-more asks for. */
  private var nextPage = firstPage + 1

  fun getStories(
    platFormId: Int,
    countryCode: String,
    searchedCountry: String,
    ctaButtonText: String
  ) {
    // Set before the launch so the loading flag shows at once, before any network work begins.
    viewModelState.value = viewModelState.value.copy(
      isLoading = true
    )
    viewModelScope.launch(ioDispatcher) {
      // Always asks for firstPage and replaces the list. On error the list and count reset:
      // NetworkError sets isNetworkError and any other failure isGenericError.
      nextPage = firstPage + 1
      storiesRepository.getStories(
        questId = platFormId,
        page = firstPage,
        locale = null,
        countryCode = countryCode,
        pageSize = perPage,
      ).collect { response ->
        val data = (response as? MVResult.Success<*>)?.data as? QuestStoriesModel
        // A Success whose data is not a QuestStoriesModel has null data, so it falls to the else
        // branch and sets isGenericError.
        viewModelState.update { state ->
          when {
            // countryName is set only here; the error branch keeps whatever country was already in
            // the state.
            data != null -> state.copy(
              isLoading = false,
              isNetworkError = false,
              isGenericError = false,
              isLoadMore = false,
              countryName = searchedCountry,
              totalCount = data.totalStoriesCount,
              storiesList = data.stories ?: emptyList(),
              ctaButtonText = ctaButtonText
            )

            else -> state.copy(
              isLoading = false,
              isNetworkError = response is MVResult.Error.NetworkError,
              isGenericError = response !is MVResult.Error.NetworkError,
              isLoadMore = false,
              totalCount = 0,
              storiesList = emptyList(),
              ctaButtonText = ctaButtonText
            )
          }
        }
      }
    }
  }

  /**
   * nextPage advances only on success, so after a failed call the same page is asked for again on
   * the next call.
   */
  fun loadMoreStories(platFormId: Int, countryCode: String, searchedCountry: String) {
    viewModelState.value = viewModelState.value.copy(
      isLoadMore = true
    )
    viewModelScope.launch(ioDispatcher) {
      storiesRepository.getStoriesPage(
        questId = platFormId,
        locale = null,
        countryCode = countryCode,
        page = nextPage
      ).collect { response ->
        val data = (response as? MVResult.Success<*>)?.data as? QuestStoriesModel
        when {
          data != null -> {
            // For example, after a fresh getStories nextPage is 2; a successful load of page 2
            // moves it to 3.
            nextPage++
            // The new page is appended to the stories already shown.
            viewModelState.update { state ->
              state.copy(
                isLoadMore = false,
                totalCount = data.totalStoriesCount,
                storiesList = state.storiesList + (data.stories ?: emptyList())
              )
            }
          }

          else -> {
            // A failure only clears isLoadMore; the list, the count and both error flags stay as
            // they were.
            viewModelState.update { state ->
              state.copy(
                isLoadMore = false
              )
            }
          }
        }
      }
    }
  }

  /**
   * Writes the whole value directly, like the screen does through mutableUiState.
   */
  fun updateStoriesCountry(countryName: String) {
    viewModelState.value = viewModelState.value.copy(
      countryName = countryName
    )
  }
}
