package com.obdavex.mva.message.createchannel.di

import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity

import dagger.Component

/**
 * Bindings that neither listed module supplies must come from MVAnalyticsEntryPoint. Every scoped provider
 * yields one instance per built component.
 */
@ActivityScope
@Component(
    dependencies = [MVAnalyticsEntryPoint::class],
    modules = [CreateChannelModule::class, InitializerModule::class]
)
interface CreateChannelComponent {
    fun inject(createChannelActivity: CreateChannelActivity)
}
