/*
 * Builds the city screen's Dagger graph from bindings AppComponent exposes plus CityModule, and
 * injects it into CityActivity.
 */
package com.obdavex.mva.profile.city.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CityModule::class])
interface CityComponent {
    fun inject(cityActivity: CityActivity)
}
