package com.obdavex.mva.message.info.di

import androidx.paging.ExperimentalPagingApi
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
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.network.APIUtils
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ChatInfoModule {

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
    fun provideRemoteKeysDao(database: AppDatabase?): RemoteKeysDao? {
        return database?.remoteKeysDao()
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
        viewableProfileAPI: ViewableProfileAPI,
        apollo: ApolloNetworkService
    ): FriendManagementRemoteDataSource = FriendManagementRemoteDataSourceImpl(
        firestore,
        viewableProfileAPI,
        apollo,
        remoteConfig
    )

    @Provides
    @ActivityScope
    @ExperimentalPagingApi
    fun provideFriendManagementRepository(
        remoteDataSource: FriendManagementRemoteDataSource,
        localDataSource: BlockedUsersLocalDataSource,
        mediator: BlockedUserRemoteMediator
    ): FriendManagementRepository = FriendManagementRepositoryImpl(
        remoteDataSource,
        localDataSource,
        mediator
    )

    @Provides
    @ActivityScope
    fun provideBlockUserUseCase(repository: FriendManagementRepository): BlockUserUseCase =
        BlockUserUseCase(repository)

    @Provides
    @ActivityScope
    fun provideUnBlockUserUseCase(repository: FriendManagementRepository): UnblockUserUseCase =
        UnblockUserUseCase(repository)

    @Provides
    @ActivityScope
    fun provideGetFriendStatusUseCase(repository: FriendManagementRepository): GetFriendStatusUseCase =
        GetFriendStatusUseCase(repository)

    @Provides
    @ActivityScope
    fun provideChatInfoViewModel(
        blockUserUseCase: BlockUserUseCase,
        unblockUserUseCase: UnblockUserUseCase,
        getFriendStatusUseCase: GetFriendStatusUseCase
    ): ChatInfoViewModelFactory =
        ChatInfoViewModelFactory(blockUserUseCase, unblockUserUseCase, getFriendStatusUseCase)
}
