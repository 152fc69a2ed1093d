/*
 * Dagger component for the notification-settings screen that builds its dependencies from
 * NotificationSettingsModule, on top of bindings from ConnectionsComponent.
 */
package com.obdavex.connections.features.profile.manage_notifications.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.mva.core.di.ActivityScope

import dagger.Component

/**
 * Bindings marked ActivityScope live once per instance of this component, so each component
 * instance needs its own build.
 */
@ActivityScope
@Component(
    dependencies = [ConnectionsComponent::class],
    modules = [
        NotificationSettingsModule::class
    ]
)
interface NotificationSettingsComponent {
    /**
     * Fills the activity's injected fields and has to run before those fields are read.
     */
    fun inject(manageNotificationsActivity: ManageNotificationsActivity)
}
