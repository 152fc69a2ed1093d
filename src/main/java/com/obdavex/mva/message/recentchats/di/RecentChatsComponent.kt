package com.obdavex.mva.message.recentchats.di

import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity

import dagger.Component

@ActivityScope
@Component(
    dependencies = [MVAnalyticsEntryPoint::class],
    modules = [RecentChatsModule::class, InitializerModule::class]
)
interface RecentChatsComponent {
    fun inject(activity: RecentChatsActivity)
}
