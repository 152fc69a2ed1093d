/*
 * Builds StoriesViewModel with the injected repository and Dispatchers.IO, so its loads run on the
 * IO pool.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class StoriesViewModelFactory @Inject constructor(
  private val storiesRepository: StoriesRepository
) : ViewModelProvider.Factory {
  /**
   * Returns a StoriesViewModel whatever modelClass is asked for.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return StoriesViewModel(
      storiesRepository = storiesRepository,
      Dispatchers.IO,
    ) as T
  }
}
