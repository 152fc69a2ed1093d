/*
 * Builds PremiumEventViewModel instances for ViewModelProvider and passes the injected repository
 * and dispatchers into each one.
 */
package com.obdavex.mva.events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class PremiumEventViewModelFactory @Inject constructor(private var premiumEventRepository: PremiumEventRepository,
                                                       private val ioDispatcher: CoroutineDispatcher,
                                                       private val mainDispatcher: MainCoroutineDispatcher) :ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a PremiumEventViewModel, so the unchecked cast
     * only holds when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PremiumEventViewModel(premiumEventRepository, ioDispatcher, mainDispatcher) as T
  }
}
