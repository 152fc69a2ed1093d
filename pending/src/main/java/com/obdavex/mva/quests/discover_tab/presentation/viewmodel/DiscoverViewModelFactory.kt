/*
 * Builds DiscoverViewModel instances for ViewModelProvider from four injected repositories,
 * choosing the IO and main dispatchers here so the view model receives them as arguments. Each
 * create call makes a new view model that shares the same repository objects.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DiscoverViewModelFactory @Inject constructor(
  private val categoryRepository: CategoryRepository,
  private val onRampRepository: OnRampRepository,
  private val questsRepository: QuestsRepository,
  private val locationQuestsRepository: LocationQuestsRepository
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not consulted: whatever class is requested, a DiscoverViewModel is built and
    // cast to T unchecked.
    return DiscoverViewModel(
      categoryRepository = categoryRepository,
      onRampRepository = onRampRepository,
      questsRepository = questsRepository,
      locationQuestsRepository = locationQuestsRepository,
      ioDispatcher = Dispatchers.IO,
      mainDispatcher = Dispatchers.Main
    ) as T
  }
}
