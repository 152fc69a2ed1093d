/*
 * Exposes the onboarding pages to the UI as a flow, and sends analytics events. Call fetchPages
 * before reading pages, because the getter returns whatever flow is current at that moment; a flow
 * read earlier stays empty.
 */
package com.obdavex.mva.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import com.obdavex.mva.onboarding.domain.model.OnBoardingModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class OnBoardingViewModel(
  private val repo: OnBoardingRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val analytics: MVAnalyticsHelper
) : ViewModel() {
  /**
   * Until fetchPages assigns it, this is an empty flow that completes without
   * emitting anything.
   */
  private var _pages: Flow<List<OnBoardingModel>> = flowOf()
  val pages: Flow<List<OnBoardingModel>> get() = _pages

  fun fetchPages() {
    // The repository call sits inside the flow builder, so nothing is fetched until a collector
    // starts, and every new collection calls getPages again; flowOn runs that upstream work on
    // ioDispatcher.
    _pages = flow { emitAll(repo.getPages()) }.flowOn(ioDispatcher)
  }

  fun trackEvent(event: String) {
    // Every event is sent with an empty property map.
    analytics.tracker.track(event, getEmptyHashMap())
  }
}
