/*
 * Builds the activity-scoped Dagger graph for the Today screen, taking the bindings that
 * AppComponent exposes as a dependency and adding TodayModule plus the initializer, meta-tag, live
 * event, quest, meditation and on-ramp modules. It injects TodayFragment and
 * FeatureBannerFragment.
 */
package com.obdavex.mva.today.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.events.di.LiveEventDetailModule
import com.obdavex.mva.meditation.di.MeditationsModule
import com.obdavex.mva.onramp.di.OnRampModule
import com.obdavex.mva.onramp.di.OnRampQuizModule
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.today.presentation.view.fragment.FeatureBannerFragment
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import dagger.Component

/**
 * Dagger needs an AppComponent instance supplied when this component is built, because it is a
 * declared dependency.
 */
@ActivityScope
@Component(
   dependencies = [AppComponent::class],
   modules =
      [TodayModule::class, InitializerModule::class, UpdateMetaTagModule::class,
         LiveEventDetailModule::class, QuestModule::class, MeditationsModule::class,
         OnRampModule::class, OnRampQuizModule::class])
interface TodayComponent {
   fun inject(fragment: TodayFragment)

   fun inject(fragment: FeatureBannerFragment)
}
