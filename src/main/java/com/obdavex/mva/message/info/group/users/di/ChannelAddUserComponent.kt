package com.obdavex.mva.message.info.group.users.di

import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity
import dagger.Component

/**
 * ActivityScope bindings live as long as this component instance; anything these modules don't
 * provide must come from MVAnalyticsEntryPoint.
 */
@ActivityScope
@Component(
    modules = [
        ChannelAddUserModule::class, InitializerModule::class

    ],
    dependencies = [
        MVAnalyticsEntryPoint::class
    ]
)
interface ChannelAddUserComponent {

    fun inject(channelAddUserActivity: ChannelAddUserActivity)
}
