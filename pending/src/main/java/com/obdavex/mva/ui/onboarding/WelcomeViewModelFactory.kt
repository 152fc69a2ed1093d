/*
 * Builds WelcomeViewModel instances for ViewModelProvider. It passes along the dispatcher,
 * repository, helpers and application it was constructed with, so the view model can take
 * constructor arguments.
 */
package com.obdavex.mva.ui.onboarding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import kotlinx.coroutines.CoroutineDispatcher

class WelcomeViewModelFactory(
    private val ioDispatcher: CoroutineDispatcher,
    private val onBoardingRepo: OnBoardingRepository,
    private val amplitude: AmplitudeHelper,
    private val analytics: MVAnalyticsHelper,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; every call builds a new WelcomeViewModel and casts it to T
        // unchecked.
        return WelcomeViewModel(ioDispatcher, onBoardingRepo, amplitude, analytics, application) as T
    }
}
