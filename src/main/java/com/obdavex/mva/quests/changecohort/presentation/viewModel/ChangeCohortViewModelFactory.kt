/*
 * Supplies ViewModelProvider with a ChangeCohortViewModel that runs repository calls on the IO
 * dispatcher and posts results on the Main dispatcher.
 */
package com.obdavex.mva.quests.changeCohort.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository
import kotlinx.coroutines.Dispatchers

class ChangeCohortViewModelFactory(
  var repository: ChangeCohortRepository
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not read, so callers should request only ChangeCohortViewModel.
    return ChangeCohortViewModel(
      repository = repository,
      ioDispatcher = Dispatchers.IO,
      mainDispatcher = Dispatchers.Main
    ) as T
  }
}
