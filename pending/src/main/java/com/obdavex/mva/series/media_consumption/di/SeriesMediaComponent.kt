package com.obdavex.mva.series.media_consumption.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.series.di.SeriesModule
import com.obdavex.mva.series.media_consumption.presentation.view.SeriesMediaConsumptionActivity
import dagger.Component

/**
 * Represents a SeriesMedia component
 *
 * The '@Component' annotation is required in this interface to mark it as
 * a Dagger Component, together with the scope annotation.
 *
 * @Component(dependencies=..) requires you to set a parent component
 * to access its binding as well
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SeriesMediaModule::class, SeriesModule::class])
interface SeriesMediaComponent {

  /**
   * injects dependencies into series media activity
   */
  fun inject(seriesMediaConsumptionActivity: SeriesMediaConsumptionActivity)
}
