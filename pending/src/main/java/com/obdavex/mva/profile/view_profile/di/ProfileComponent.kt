/*
 * Dagger component that builds the profile screens' graph at activity scope, combining its three
 * modules' bindings with those AppComponent exposes, and injects them into the profile fragment,
 * settings screen and subscription screen.
 */
package com.obdavex.mva.profile.view_profile.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment
import com.obdavex.mva.profile.view_profile.presentation.view.settings.SettingsActivity
import com.obdavex.mva.profile.view_profile.presentation.view.subscriptions.ManageSubscriptionActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [
        UpdateMetaTagModule::class,
        ViewProfileModule::class,
        InitializerModule::class,
    ],
    dependencies = [AppComponent::class]
)
interface ProfileComponent {
    /**
     * Each inject call fills that target's injected members, so it must run before those members
     * are read.
     */
    fun inject(profileFragment: ProfileFragment)

    fun inject(settingsActivity: SettingsActivity)

    fun inject(activity: ManageSubscriptionActivity)
}
