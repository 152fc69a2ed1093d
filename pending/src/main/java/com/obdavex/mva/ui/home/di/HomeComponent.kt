/*
 * Dagger component that injects HomeActivity, combining six modules with the bindings AppComponent
 * exposes.
 */
package com.obdavex.mva.ui.home.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.meditation.di.MeditationsModule
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule
import com.obdavex.mva.sales.di.SalesModule
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule
import com.obdavex.mva.ui.home.HomeActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [
        ViewProfileModule::class,
        SalesModule::class,
        InitializerModule::class,
        UpdateMetaTagModule::class,
        MeditationsModule::class,
        ReminderModule::class
    ],
    dependencies = [AppComponent::class]
)
interface HomeComponent {
  /**
   * HomeActivity's injected members stay unset until this is called.
   */
  fun inject(homeActivity: HomeActivity)
}
