/*
 * Builds two objects for the Today screen. One is a view-model factory made from the Today,
 * profile, event, feature-banner, quest, meditation and on-ramp sources plus the analytics helper.
 * The other is a feature-banner remote source that wraps the Braze (Appboy) instance for the
 * application. Both are top-level extension functions on TodayModule and carry ActivityScope and
 * Provides.
 */
package com.obdavex.mva.today.di

import com.appboy.Appboy
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource
import com.obdavex.mva.today.data.datasource.TodayLocalDataSourceImpl
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSourceImpl
import com.obdavex.mva.today.data.repository.FeatureBannerRemoteDataSource
import com.obdavex.mva.today.data.repository.FeatureBannerRemoteDataSourceImpl
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepositoryImpl
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.data.repository.TodayRepositoryImpl
import com.obdavex.mva.today.presentation.viewmodel.TodayViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Providers moved out of TodayModule: they build the pending TodayViewModelFactory and the
// pending Braze banner source; the built graph does not use them.
   @ActivityScope
   @Provides
   fun TodayModule.providesTodayViewModelFactory(
      todayRepository: TodayRepository,
      profileUseCases: UpdateProfileUseCases,
      eventRepository: PremiumEventRepository,
      featureBannerRepository: FeatureBannerRepository,
      questsRepository: QuestsRepository,
      meditationsRepository: MeditationsRepository,
      onRampRepository: OnRampRepository,
      analytics: MVAnalyticsHelper,
   ): TodayViewModelFactory {
      // Arguments are passed by position, so they must follow the order of the
      // TodayViewModelFactory constructor. Every parameter is forwarded unchanged.
      return TodayViewModelFactory(todayRepository, profileUseCases, eventRepository,
         featureBannerRepository, questsRepository, meditationsRepository,
         onRampRepository, analytics)
   }

   /**
    * ExperimentalCoroutinesApi is an opt-in marker, so annotating this function carries the opt-in
    * requirement on to its callers.
    */
   @ExperimentalCoroutinesApi
   @ActivityScope
   @Provides
   fun TodayModule.providesFeatureBannerRemoteDataSource(application: MVApplication): FeatureBannerRemoteDataSource {
      // Appboy.getInstance returns the Braze singleton tied to the application context. Every call
      // with the same context yields the same SDK instance.
      val brazeInstance = Appboy.getInstance(application)
      return FeatureBannerRemoteDataSourceImpl(brazeInstance)
   }

