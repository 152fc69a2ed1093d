/*
 * Builds the search screen's ViewModel from constructor-injected dependencies, handing the two
 * repositories, the analytics helper and both coroutine dispatchers to SearchViewModel.
 */
package com.obdavex.mva.meditation.search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.search.domain.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SearchViewModelFactory @Inject constructor(
  private val searchRepository: SearchRepository,
  private val meditationsRepository: MeditationsRepository,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * modelClass is never checked: the result is always a SearchViewModel. The two dispatchers share
   * a type and are passed by position, so swapping them would still compile.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    SearchViewModel(
      searchRepository,
      meditationsRepository,
      analyticsHelper,
      ioDispatcher,
      mainDispatcher
    ) as T
}
