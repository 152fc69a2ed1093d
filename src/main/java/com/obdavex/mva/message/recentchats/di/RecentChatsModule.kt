package com.obdavex.mva.message.recentchats.di

import dagger.Module

@Module
class RecentChatsModule
