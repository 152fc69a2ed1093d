/*
 * Wires the create-channel chain for Dagger. MessageAPI is created from APIUtils.connectionAppData
 * and passed to the remote data source, which feeds the repository. The repository, together with
 * a LoginModule, builds AddChannelViewModelFactory. Every binding is @ActivityScope, so each built
 * component holds one instance of each.
 */
package com.obdavex.mva.message.createchannel.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.message.createchannel.api.MessageAPI
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSourceImpl
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class CreateChannelModule {

    /**
     * Scoped, so the created API object is reused for every injection within one component.
     */
    @ActivityScope
    @Provides
    fun providesMessageAPI(): MessageAPI = APIUtils.connectionAppData.create(MessageAPI::class.java)

    /**
     * Binds the interface to its Impl, so consumers depend only on CreateChannelRemoteDataSource.
     */
    @ActivityScope
    @Provides
    fun provideCreateChannelRemoteDataSource(messageAPI: MessageAPI): CreateChannelRemoteDataSource =
        CreateChannelRemoteDataSourceImpl(messageAPI)

    @ActivityScope
    @Provides
    fun provideCreateChannelRepository(createChannelRemoteDataSource: CreateChannelRemoteDataSource): CreateChannelRepository =
        CreateChannelRepositoryImpl(createChannelRemoteDataSource)

    /**
     * LoginModule is not provided by this module, so another part of the component's graph must
     * bind it, or Dagger fails at compile time.
     */
    @ActivityScope
    @Provides
    fun provideAddChannelViewModelFactory(
        loginModule: LoginModule,
        createChannelRepository: CreateChannelRepository
    ): AddChannelViewModelFactory =
        AddChannelViewModelFactory(loginModule, createChannelRepository)

}
