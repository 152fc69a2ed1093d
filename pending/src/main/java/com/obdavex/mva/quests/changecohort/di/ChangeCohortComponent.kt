/*
 * Dagger component that injects ChangeCohortActivity, using bindings from AppComponent and
 * ChangeCohortModule.
 */
package com.obdavex.mva.quests.changeCohort.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeCohortModule::class])
interface ChangeCohortComponent {

    /**
     * Fills the activity's injected fields.
     */
    fun inject(changeCohortActivity: ChangeCohortActivity)
}
