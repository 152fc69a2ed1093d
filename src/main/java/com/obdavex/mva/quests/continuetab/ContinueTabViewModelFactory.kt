/*
 * Builds ContinueTabViewModel instances for ViewModelProvider from the three quest use cases and
 * the coroutine dispatcher it receives through constructor injection.
 */
package com.obdavex.mva.quests.continuetab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ContinueTabViewModelFactory @Inject constructor(
  private val getCompletedQuestsUseCase: GetCompletedQuestsUseCase,
  private val getEnrolledQuestsUseCase: GetEnrolledQuestsUseCase,
  private val getWelcomeCardQuestsUseCase: GetWelcomeCardQuestsUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Each call builds a new ContinueTabViewModel from the same injected dependencies, whatever
    // modelClass names, and casts it to T.
    return ContinueTabViewModel(
      getCompletedQuestsUseCase,
      getEnrolledQuestsUseCase,
      getWelcomeCardQuestsUseCase,
      ioDispatcher
    ) as T
  }
}
