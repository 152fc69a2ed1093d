/*
 * Builds the create-channel data chain for the add-user screen: a MessageAPI made from
 * APIUtils.connectionAppData feeds the remote data source, which feeds the repository. Every
 * provider is ActivityScope, so one component instance shares a single object of each.
 */
package com.obdavex.mva.message.info.group.users.di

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
class ChannelAddUserModule {

    @ActivityScope
    @Provides
    fun providesMessageAPI(): MessageAPI = APIUtils.connectionAppData.create(MessageAPI::class.java)

    /**
     * Dagger passes in the scoped MessageAPI from providesMessageAPI, so this source reuses that
     * object.
     */
    @ActivityScope
    @Provides
    fun provideCreateChannelRemoteDataSource(
        messageAPI: MessageAPI
    ): CreateChannelRemoteDataSource {

        return CreateChannelRemoteDataSourceImpl(messageAPI)
    }

    /**
     * The repository receives the data source only through its interface.
     */
    @ActivityScope
    @Provides
    fun provideCreateChannelRepository(createChannelRemoteDataSource: CreateChannelRemoteDataSource): CreateChannelRepository {
        return CreateChannelRepositoryImpl(createChannelRemoteDataSource)
    }
}
