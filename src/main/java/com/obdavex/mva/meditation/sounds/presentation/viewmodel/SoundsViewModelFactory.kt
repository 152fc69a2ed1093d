/*
 * Supplies SoundsViewModel to the lifecycle ViewModelProvider, passing both repositories and both
 * dispatchers from the injected constructor.
 */
package com.obdavex.mva.meditation.sounds.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SoundsViewModelFactory @Inject constructor(
  private val soundsRepository: SoundsRepository,
  private val meditationsRepository: MeditationsRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
  /**
   * The requested modelClass is ignored, so any class asked for gets a SoundsViewModel cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T = SoundsViewModel(
    soundsRepository = soundsRepository,
    meditationsRepository = meditationsRepository,
    ioDispatcher = ioDispatcher,
    mainDispatcher = mainDispatcher,
  ) as T
}
