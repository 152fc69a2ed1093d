/*
 * Supplies view model instances from an injected repository, analytics helper and two coroutine
 * dispatchers. create passes all four to MeditationsViewModel in that order, and returns that type
 * whatever class is asked for.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MeditationsViewModelFactory @Inject
constructor(
  private val repository: MeditationsRepository,
    private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher : CoroutineDispatcher,
  private val mainDispatcher : CoroutineDispatcher
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      MeditationsViewModel(repository,analyticsHelper,ioDispatcher,mainDispatcher) as T
}
