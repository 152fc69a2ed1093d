/*
 * Lets a ViewModelProvider build OnBoardingViewModel from the repository, dispatcher and analytics
 * helper this factory holds.
 */
package com.obdavex.mva.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import kotlinx.coroutines.CoroutineDispatcher

class OnBoardingViewModelFactory(
  private val repo: OnBoardingRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val analytics: MVAnalyticsHelper
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not checked: every call returns a new OnBoardingViewModel cast to T.
    return OnBoardingViewModel(repo, ioDispatcher, analytics) as T
  }
}
