/*
 * Builds StoriesInfoViewModel from the injected repository, fixing its dispatcher to
 * Dispatchers.IO so the repository flow is collected off the main thread.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class StoriesInfoViewModelFactory @Inject constructor(
  private val storiesRepository: StoriesRepository
) : ViewModelProvider.Factory {
  /**
   * Returns StoriesInfoViewModel whatever modelClass is requested.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    StoriesInfoViewModel(storiesRepository, Dispatchers.IO) as T
}
