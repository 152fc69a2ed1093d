/*
 * Dagger component that injects LanguageSearchActivity, combining LanguageModule and
 * InitializerModule bindings with those exposed by AppComponent, which must be supplied when the
 * component is built.
 */
package com.obdavex.mva.profile.language_settings.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.language_settings.presentation.ui.LanguageSearchActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        LanguageModule::class,
        InitializerModule::class
    ]
)
interface LanguageComponent {
    fun inject(languageSearchActivity: LanguageSearchActivity)
}
