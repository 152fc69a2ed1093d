/*
 * Lets ViewModelProvider build QuestLessonRatingViewModel with the injected repository, using IO
 * for the request and Main for LiveData updates.
 */
package com.obdavex.mva.quests.rating.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class QuestLessonRatingViewModelFactory @Inject constructor(
  private val questLessonRatingRepository: QuestLessonRatingRepository
) : ViewModelProvider.Factory {

  /**
   * modelClass is not checked; the rating ViewModel is built for every request and cast to T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return QuestLessonRatingViewModel(
      questLessonRatingRepository,
      Dispatchers.IO,
      Dispatchers.Main
    ) as T
  }
}
