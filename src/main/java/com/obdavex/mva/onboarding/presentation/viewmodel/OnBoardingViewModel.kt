package com.obdavex.mva.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import com.obdavex.mva.onboarding.domain.model.OnBoardingModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal class OnBoardingViewModel(
  private val repo: OnBoardingRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val analytics: MVAnalyticsHelper
) : ViewModel() {
  /**
   * Until the coroutine in fetchPages assigns it, this is an empty flow that completes without
   * emitting anything.
   */
  private var _pages: Flow<List<OnBoardingModel>> = flowOf()
  /**
   * Returns whichever flow is assigned when read, so collect it only after fetchPages has run.
   */
  val pages: Flow<List<OnBoardingModel>> get() = _pages

  fun fetchPages() {
    viewModelScope.launch(ioDispatcher) {
      _pages = repo.getPages()
    }
  }

  fun trackEvent(event: String) {
    analytics.tracker.track(event, getEmptyHashMap())
  }
}
