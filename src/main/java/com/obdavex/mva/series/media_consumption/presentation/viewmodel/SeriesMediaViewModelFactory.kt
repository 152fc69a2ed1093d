/*
 * Supplies SeriesMediaViewModel to the lifecycle ViewModelProvider, passing the injected
 * interactor as its use cases, with Dispatchers.IO for loading and Dispatchers.Main for LiveData
 * updates.
 */
package com.obdavex.mva.series.media_consumption.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor

import kotlinx.coroutines.Dispatchers

class SeriesMediaViewModelFactory constructor(
  private var creators: SeriesMediaInteractor
) : ViewModelProvider.Factory {

  /**
   * modelClass is ignored, and the new view model is cast to whatever T was requested.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return SeriesMediaViewModel(
        creators,
        Dispatchers.IO,
        Dispatchers.Main
    ) as T
  }
}
