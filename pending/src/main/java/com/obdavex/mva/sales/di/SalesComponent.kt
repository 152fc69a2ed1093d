/*
 * Dagger component for the sales activities. It builds on the bindings AppComponent exposes, plus
 * the sales, media, initializer and story modules, and injects both sales variants and the success
 * screen.
 */
package com.obdavex.mva.sales.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.media.di.MediaModule
import com.obdavex.mva.quests.stories.di.StoryModule
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityA
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityB
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],
    modules = [SalesModule::class, MediaModule::class, InitializerModule::class, StoryModule::class]
)
interface SalesComponent {

  // Inject Sales A
  fun inject(activity: SalesActivityA)

  // Inject Sales B
  fun inject(activity: SalesActivityB)

  // Inject Sales Success
  fun inject(activity: SalesSuccessActivity)
}
