/*
 * Dagger component that injects ChatActivity. It pulls shared bindings from ConnectionsComponent,
 * adds the chat and initializer modules, and scopes every @ActivityScope binding to one component
 * instance.
 */
package com.obdavex.mva.message.chat.presentation.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.chat.presentation.view.ChatActivity

import dagger.Component

@Component(dependencies = [ConnectionsComponent::class], modules = [ChatModule::class, InitializerModule::class])
@ActivityScope
interface ChatComponent {
    fun inject(chatActivity: ChatActivity)
}
