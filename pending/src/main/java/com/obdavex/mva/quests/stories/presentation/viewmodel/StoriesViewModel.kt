package com.obdavex.mva.quests.stories.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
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
   * Page size shared by the first load and load-more requests, so both fetch 9 stories per call.
   */
  private val perPage = 9
  private val firstPage = 1

  private val viewModelState = MutableStateFlow(
    QuestStoriesViewState(
      isLoading = true
    )
  )

  val uiState: StateFlow<QuestStoriesViewState> = viewModelState

  fun getStories(
    platFormId: Int,
    countryCode: String,
    searchedCountry: String,
    ctaButtonText: String
  ) {
    // Set before launching so the loading flag shows at once, before the request starts.
    viewModelState.value = viewModelState.value.copy(
      isLoading = true
    )
    viewModelScope.launch(ioDispatcher) {
      // Always asks for firstPage and replaces the list. Null stories count as found and an empty
      // list as not found. On error the list and count reset: NetworkError sets isNetworkError and
      // GenericError sets isNoDataFound.
      storiesRepository.getStories(
        perPage = perPage,
        platFormId = platFormId,
        countryCode = countryCode,
        searchedCountry = searchedCountry,
        selectedPage = firstPage,
      ).collect { response ->
        viewModelState.update { state ->
          when (response) {
            is MVResult.Success -> state.copy(
              isLoading = false,
              isNetworkError = false,
              isNoDataFound = response.data.stories?.isEmpty() ?: false,
              isPaginationLoading = false,
              totalStoriesCount = response.data.totalStoriesCount,
              storiesList = response.data.stories ?: mutableListOf(),
              cTAlinktext = ctaButtonText
            )

            else -> state.copy(
              isLoading = false,
              isNetworkError = response is MVResult.Error.NetworkError,
              isNoDataFound = response is MVResult.Error.GenericError,
              isPaginationLoading = false,
              totalStoriesCount = 0,
              storiesList = mutableListOf(),
              cTAlinktext = ctaButtonText
            )
          }
        }
      }
    }
  }

  fun loadMoreStories(platFormId: Int, countryCode: String, searchedCountry: String) {
    viewModelState.value = viewModelState.value.copy(
      isPaginationLoading = true
    )
    viewModelScope.launch(ioDispatcher) {
      storiesRepository.getStoriesLoadMore(
        perPage = perPage,
        platFormId = platFormId,
        countryCode = countryCode,
        searchedCountry = searchedCountry
      ).collect { response ->
        when (response) {
          is MVResult.Success -> {
            // addAll changes the current list in place, so the new state holds the same list
            // object as the previous one.
            viewModelState.update { state ->
              state.copy(
                isPaginationLoading = false,
                totalStoriesCount = response.data.totalStoriesCount,
                storiesList = state.storiesList.apply { addAll(response.data.stories ?: emptyList()) }
              )
            }
          }

          else -> {
            // A failure keeps the stories already shown and only clears the pagination flag.
            viewModelState.value = viewModelState.value.copy(
              isPaginationLoading = false
            )
          }
        }
      }
    }
  }

  fun updateStoriesCountry(countryName: String) {
    viewModelState.value = viewModelState.value.copy(
      surroundingCountry = countryName
    )
  }
}
