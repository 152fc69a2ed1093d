/*
 * Dagger component for the live event detail activity, taking shared dependencies from
 * AppComponent and the rest from LiveEventDetailModule.
 */
package com.obdavex.mva.events.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LiveEventDetailModule::class])
interface LiveEventComponent {

  fun inject(liveEventDetailActivity: LiveEventDetailActivity)
}
