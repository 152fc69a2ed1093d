/*
 * Submits a lesson rating through the repository on the IO dispatcher and reports progress as
 * MVResult values in LiveData. Each call posts Loading first. It then posts Success for a true
 * repository answer, Empty for false or null, or an error state from the exception handler.
 */
package com.obdavex.mva.quests.rating.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestLessonRatingViewModel(
  private val questLessonRatingRepository: QuestLessonRatingRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _lessonRatingLiveData = MutableLiveData<MVResult<Boolean>>()
  val lessonRatingLiveData: LiveData<MVResult<Boolean>>
    get() = _lessonRatingLiveData
  /**
   * Runs when the IO coroutine throws. It relaunches on the main dispatcher because LiveData.value
   * may only be set on the main thread, and it treats an IOException as a network error.
   */
  private val ratingExceptionHandler = CoroutineExceptionHandler { _, exception ->
    viewModelScope.launch(mainDispatcher) {
      when (exception) {
        is IOException -> {
          MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _lessonRatingLiveData)
        }
        else -> {
          MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _lessonRatingLiveData)
        }
      }
    }
  }

  fun rateQuestLesson(feedbackText: String?, pageId: Int?, rating: Double) {
    _lessonRatingLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + ratingExceptionHandler) {
      // Null feedback is sent as an empty string, and == true turns a null repository result into
      // false.
      val isRated = questLessonRatingRepository.submitLessonRating(feedbackText.orEmpty(), pageId, rating) == true
      withContext(mainDispatcher) {
        if (isRated) _lessonRatingLiveData.value = MVResult.Success(isRated)
        else _lessonRatingLiveData.value = MVResult.Empty(isRated)
      }
    }
  }
}
