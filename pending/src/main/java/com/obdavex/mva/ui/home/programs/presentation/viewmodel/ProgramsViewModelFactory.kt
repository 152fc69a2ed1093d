/*
 * Builds ProgramsViewModel from the dependencies it holds and supplies Dispatchers.IO as the
 * coroutine dispatcher, so callers need not pass one.
 */
package com.obdavex.mva.ui.home.programs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import kotlinx.coroutines.Dispatchers

class ProgramsViewModelFactory(
  private val profileUseCases: UpdateProfileUseCases,
  private val getChannelsUseCase: GetChannelsUseCase,
  private val remoteConfig: FirebaseRemoteConfig,
  private val questRepo: QuestsRepository
) : ViewModelProvider.Factory {

  /**
   * create ignores modelClass and always returns a ProgramsViewModel, so the unchecked cast holds
   * only when that class is requested.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Use Dispatchers.IO for I/O operations
    return ProgramsViewModel(profileUseCases, getChannelsUseCase, remoteConfig, questRepo, Dispatchers.IO) as T
  }
}
