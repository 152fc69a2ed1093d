package com.obdavex.mva.message.info.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.info.ChatInfoActivity

import dagger.Component

@Component(dependencies = [ConnectionsComponent::class], modules = [ChatInfoModule::class, InitializerModule::class])
@ActivityScope
interface ChatInfoComponent {
    fun inject(activity: ChatInfoActivity)
}
