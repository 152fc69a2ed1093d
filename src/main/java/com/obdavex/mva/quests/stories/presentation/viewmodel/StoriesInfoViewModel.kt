/*
 * Keeps story-info screen state and loads it from the repository. getStories marks loading, then
 * collects the repository flow for one id on the injected dispatcher, copying each emission into
 * the state flow read as uiState. Exceptions from that collection reach the handler that sets
 * error flags. showStoryInfo separately posts a one-off Event with the story id.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

class StoriesInfoViewModel(
    private val storiesRepository: StoriesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _showStoryInfoViewModel = MutableLiveData<Event<Int>>()

  val showStoryInfoViewModel: LiveData<Event<Int>>
    get() = _showStoryInfoViewModel

  /**
   * Starts idle: not loading, no error flags, no story.
   */
  private val viewModelState = MutableStateFlow(StoryInfoViewState(isLoading = false, isGenericError = false, isNetworkError = false, data = null))

  // Only reports an error while no story is loaded; IO failures count as connection errors.
  private val storiesExceptionHandler = CoroutineExceptionHandler { _, exception ->
    if(viewModelState.value.data == null) {
      viewModelState.value = viewModelState.value.copy(
        isLoading = false,
        isGenericError = exception !is IOException,
        isNetworkError = exception is IOException,
        data = null
      )
    } else {
      viewModelState.value = viewModelState.value.copy(isLoading = false)
    }
  }

  val uiState: StateFlow<StoryInfoViewState> = viewModelState

  fun getStories(storyId: Int) {
    // Set before launching so observers see loading at once, before the dispatcher runs the
    // collection.
    viewModelState.value = viewModelState.value.copy(isLoading = true)
    viewModelScope.launch(ioDispatcher + storiesExceptionHandler) {
      storiesRepository.getStoryById(storyId).collect { data ->
        viewModelState.update {
          // A null emission counts as a generic error, and a story clears both error flags, so a
          // later success replaces an earlier failure.
          it.copy(isLoading = false, isGenericError = data == null, isNetworkError = false, data = data)
        }
      }
    }
  }

  fun showStoryInfo(storyId: Int) {
    // Uses setValue, so this must be called on the main thread.
    _showStoryInfoViewModel.value = Event(storyId)
  }
}
