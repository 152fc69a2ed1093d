package com.obdavex.mva.message.creategroupchannel.di

import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity
import com.obdavex.mva.message.creategroupchannel.selectname.AddGroupChannelSelectNameFragment
import dagger.Component

/**
 * Anything not provided by the listed modules must be exposed by MVAnalyticsEntryPoint. ActivityScope
 * bindings live as long as this component instance.
 */
@ActivityScope
@Component(
    dependencies = [MVAnalyticsEntryPoint::class],
    modules = [
        CreateGroupChannelModule::class,
        InitializerModule::class
    ]
)
interface CreateGroupChannelComponent {
    /**
     * Dagger matches members injection on the declared type, so each injected class needs its own
     * method.
     */
    fun inject(createGroupChannelActivity: CreateGroupChannelActivity)
    fun inject(addGroupChannelSelectNameFragment: AddGroupChannelSelectNameFragment)
}
