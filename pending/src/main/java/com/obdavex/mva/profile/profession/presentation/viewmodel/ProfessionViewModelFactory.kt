/*
 * Builds a ProfessionViewModel for ViewModelProvider, handing it the injected repository plus
 * Dispatchers.IO and Dispatchers.Main in that order.
 */
package com.obdavex.mva.profile.profession.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ProfessionViewModelFactory @Inject constructor(
  private val professionRepository: ProfessionRepository
) : ViewModelProvider.Factory {

  @Suppress("unchecked_cast")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is never read, so every request gets a ProfessionViewModel, cast unchecked to T.
    return ProfessionViewModel(
      professionRepository,
      Dispatchers.IO,
      Dispatchers.Main
    ) as T
  }
}
