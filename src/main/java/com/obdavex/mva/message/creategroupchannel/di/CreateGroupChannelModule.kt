/*
 * Supplies the group-channel screens' data stack under ActivityScope. The MessageAPI client is
 * built from APIUtils.connectionAppData. The remote data source wraps that client, and the
 * repository wraps the data source. Dagger resolves each provider's parameter from the one below
 * it, so one instance of each lives per component.
 */
package com.obdavex.mva.message.creategroupchannel.di

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.createchannel.api.MessageAPI
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSourceImpl
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class CreateGroupChannelModule {

    @ActivityScope
    @Provides
    fun provideCreateChannelRemoteDataSource(
        messageAPI: MessageAPI
    ): CreateChannelRemoteDataSource {
        return CreateChannelRemoteDataSourceImpl(messageAPI)
    }

    @ActivityScope
    @Provides
    fun provideCreateChannelRepository(
        createChannelRemoteDataSource: CreateChannelRemoteDataSource
    ): CreateChannelRepository {
        return CreateChannelRepositoryImpl(createChannelRemoteDataSource)
    }

    @ActivityScope
    @Provides
    fun providesMessageAPI(): MessageAPI = APIUtils.connectionAppData
        .create(MessageAPI::class.java)
}
