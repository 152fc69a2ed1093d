/*
 * Builds the completed-quests view model by passing its injected use case and coroutine dispatcher
 * straight to the constructor.
 */
package com.obdavex.mva.quests.completed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CompletedQuestViewModelFactory @Inject constructor(
  private val getCompletedQuestsUseCase: GetCompletedQuestsUseCase,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The requested modelClass is ignored, and every call returns a new CompletedQuestsViewModel
    // cast unchecked to T.
    return CompletedQuestsViewModel(
      getCompletedQuestsUseCase = getCompletedQuestsUseCase,
      ioDispatcher = ioDispatcher
    ) as T
  }
}
