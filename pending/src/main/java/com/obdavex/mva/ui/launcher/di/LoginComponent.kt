/*
 * Defines the Dagger component for the launcher, login, signup and welcome screens. It combines
 * LoginModule, InitializerModule and OnBoardingModule with the bindings AppComponent exposes. Each
 * inject method fills the injected members of one activity type.
 */
package com.obdavex.mva.ui.launcher.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onboarding.di.OnBoardingModule
import com.obdavex.mva.ui.launcher.BaseLoginActivity
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import com.obdavex.mva.ui.onboarding.WelcomeActivity
import dagger.Component

/**
 * Bindings marked ActivityScope are created once per component instance and shared by every
 * activity injected through it.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [LoginModule::class, InitializerModule::class, OnBoardingModule::class]
)
interface LoginComponent {
    fun inject(baseLoginActivity: BaseLoginActivity)
    fun inject(signupActivity: BaseSignupActivity)
    fun inject(launcherActivity: LauncherActivity)
    fun inject(welcomeActivity: WelcomeActivity)
}
