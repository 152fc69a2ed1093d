/*
 * Dagger component for the profession screen that draws shared bindings from AppComponent, adds
 * ProfessionModule's providers, and injects them into ProfessionActivity.
 */
package com.obdavex.mva.profile.profession.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ProfessionModule::class]
)
interface ProfessionComponent {

    fun inject(professionActivity: ProfessionActivity)
}
