/*
 * Declares the activity-scoped Dagger component for the series screens, which takes shared
 * bindings from AppComponent and its own from SeriesModule and InitializerModule.
 */
package com.obdavex.mva.series.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity

import dagger.Component

/**
 * Each component instance keeps a single copy of every ActivityScope binding from its modules.
 */
@ActivityScope
@Component(
  dependencies = [AppComponent::class],
  modules = [SeriesModule::class, InitializerModule::class])
interface SeriesComponent {

  /**
   * Each inject method fills the injectable members of the given screen from this component's
   * graph.
   */
  fun inject(obj: SeriesFragment)

  fun inject(obj: SeriesCategoriesActivity)

  fun inject(obj: SeriesTopicActivity)

  fun inject(obj: SeriesDetailsActivity)

  fun inject(obj: SeriesCategoryFragment)

  fun inject(obj: SeriesTopicDetailsActivity)
}
