/*
 * Provides the onboarding repository and view-model factory for OnBoardingComponent. The
 * repository is built from the application, Firestore and the auth helper, all taken from the
 * dependency graph. That repository is then passed, with analytics, into the factory.
 */
package com.obdavex.mva.onboarding.di

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepositoryImpl
import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class OnBoardingModule {

    @Provides
    @ActivityScope
    fun providesOnBoardingRepository(
        app: MVApplication,
        fireStore: FirebaseFirestore,
        authHelper: FirebaseAuthHelper
    ): OnBoardingRepository =
        OnBoardingRepositoryImpl(app, fireStore, authHelper)

    @Provides
    @ActivityScope
    fun providesViewModelFactory(
        repository: OnBoardingRepository,
        analytics: MVAnalyticsHelper
    ): OnBoardingViewModelFactory =
        OnBoardingViewModelFactory(repository, Dispatchers.IO, analytics)
}
