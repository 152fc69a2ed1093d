/*
 * Supplies the WelcomeViewModelFactory to LoginComponent. The factory gets Dispatchers.IO, so the
 * view model's repository and experiment work runs off the main thread.
 */
package com.obdavex.mva.ui.launcher.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import com.obdavex.mva.ui.onboarding.WelcomeViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class LoginModule {

    /**
     * Because this binding is ActivityScope, every injection from one component instance receives
     * the same factory object.
     */
    @Provides
    @ActivityScope
    fun providesLoginModule(
        onBoardingRepo: OnBoardingRepository,
        amplitude: AmplitudeHelper,
        analytics: MVAnalyticsHelper,
        application: MVApplication
    ) = WelcomeViewModelFactory(Dispatchers.IO, onBoardingRepo, amplitude, analytics, application)
}
