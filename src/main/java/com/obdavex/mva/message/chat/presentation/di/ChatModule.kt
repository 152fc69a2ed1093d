/*
 * Dagger bindings that build the chat screen's ChatViewModelFactory. Data flows from the Room
 * database and network clients, through local and remote data sources, a blocked-user remote
 * mediator and a friend-management repository, into two use cases that the factory receives.
 * Firestore, remote config, AppDatabase and the Apollo service are not provided here, so they come
 * from outside this module. Because every binding is @ActivityScope, one component instance
 * creates each object once, so the mediator and the repository share the same data source
 * instances.
 */
package com.obdavex.mva.message.chat.presentation.di

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSourceImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepositoryImpl
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.network.APIUtils
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModelFactory

import dagger.Module
import dagger.Provides

import androidx.paging.ExperimentalPagingApi

import retrofit2.Retrofit

@Module
class ChatModule {
    @Provides
    @ActivityScope
    @ExperimentalPagingApi
    fun providesBlockedUsersRemoteMediator(
        remoteDataSource: FriendManagementRemoteDataSource,
        localDataSource: BlockedUsersLocalDataSource,
        appDatabase: AppDatabase?,
    ) =
        BlockedUserRemoteMediator(remoteDataSource, localDataSource, appDatabase)

    @Provides
    @ActivityScope
    fun provideRemoteKeysDao(appDatabase: AppDatabase?): RemoteKeysDao? {
        return appDatabase?.remoteKeysDao()
    }

    @Provides
    @ActivityScope
    fun provideBlockedUserDao(appDatabase: AppDatabase?): BlockedUserDao? {
        return appDatabase?.blockedUserDao()
    }

    @Provides
    @ActivityScope
    fun provideViewableProfileAPI(): ViewableProfileAPI {
        return ViewableProfileAPI()
    }

    @Provides
    @ActivityScope
    fun provideBlockedUserLocalDataSource(
        dao: BlockedUserDao?,
        remoteKeysDao: RemoteKeysDao?,
    ): BlockedUsersLocalDataSource {
        return BlockedUsersLocalDataSourceImp(
            dao,
            remoteKeysDao
        )
    }

    @Provides
    @ActivityScope
    fun providesFriendManagementAPI(cxnRetrofit: Retrofit): FriendManagementAPI {
        return cxnRetrofit.create(FriendManagementAPI::class.java)
    }

    @Provides
    @ActivityScope
    fun providesRetrofit(): Retrofit = APIUtils.CXNGraphQL

    @Provides
    @ActivityScope
    fun provideFriendManagementRemoteDataSource(
        firestore: FirebaseFirestore,
        remoteConfig: FirebaseRemoteConfig,
        api: FriendManagementAPI,
        viewableProfileAPI: ViewableProfileAPI,
        apollo: ApolloNetworkService
    ): FriendManagementRemoteDataSource = FriendManagementRemoteDataSourceImpl(
        firestore,
        viewableProfileAPI,
        apollo,
        remoteConfig
    )

    /**
     * The repository joins the remote source, the local blocked-user store and the paging
     * mediator. It also needs the opt-in because it depends on the mediator.
     */
    @Provides
    @ActivityScope
    @ExperimentalPagingApi
    fun provideFriendManagementRepository(
        remoteDataSource: FriendManagementRemoteDataSource,
        localDataSource: BlockedUsersLocalDataSource,
        blockedUserRemoteMediator: BlockedUserRemoteMediator
    ): FriendManagementRepository = FriendManagementRepositoryImpl(
        remoteDataSource,
        localDataSource,
        blockedUserRemoteMediator
    )

    @Provides
    @ActivityScope
    fun provideGetFriendStatusUseCase(repository: FriendManagementRepository): GetFriendStatusUseCase =
        GetFriendStatusUseCase(
            repository = repository
        )

    @Provides
    @ActivityScope
    fun provideUnBlockUserUseCase(repository: FriendManagementRepository): UnblockUserUseCase =
        UnblockUserUseCase(
            repository = repository
        )

    /**
     * The ViewModel is not created here. The activity gets a factory that holds both use cases and
     * creates the ViewModel from them.
     */
    @Provides
    @ActivityScope
    fun provideChatViewModel(
        getFriendStatusUseCase: GetFriendStatusUseCase,
        unblockUserUseCase: UnblockUserUseCase
    ): ChatViewModelFactory {
        return ChatViewModelFactory(
            getFriendStatusUseCase,
            unblockUserUseCase
        )
    }

}
