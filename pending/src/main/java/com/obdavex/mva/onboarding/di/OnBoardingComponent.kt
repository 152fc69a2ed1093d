/*
 * Dagger component with one instance per activity scope. It builds onboarding objects from
 * OnBoardingModule, takes shared bindings from AppComponent, and injects both the onboarding
 * activity and the dialog fragment.
 */
package com.obdavex.mva.onboarding.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingDialogFragment
import dagger.Component

@ActivityScope
@Component(
    modules = [OnBoardingModule::class],
    dependencies = [AppComponent::class]
)
interface OnBoardingComponent {
    fun inject(activity: OnBoardingActivity)
    fun inject(fragment: OnBoardingDialogFragment)
}
