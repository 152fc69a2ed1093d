package com.obdavex.connections.features.people.viewable_profile.di

import androidx.paging.ExperimentalPagingApi
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersViewModelFactory
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSourceImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepositoryImpl
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileViewModelFactory
import com.obdavex.connections.network.APIUtils
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Each binding needs its own provider method, so the function-count check is silenced instead of
 * splitting the module.
 */
@Module
@Suppress("TooManyFunctions")
class ViewableProfileModule {

  /**
   * Every binding here is activity-scoped, giving one instance per component. All use cases below
   * therefore share a single repository and its data sources.
   */
  @ActivityScope
  @Provides
  fun providesFriendManagementAPI(
    cxnRetrofit: Retrofit
  ): FriendManagementAPI {
    // This is built from the Retrofit bound below, so its endpoints resolve against whatever base
    // APIUtils.getCXNGraphQL() configures.
    return cxnRetrofit.create(FriendManagementAPI::class.java)
  }

  @ActivityScope
  @Provides
  fun providesRetrofit(): Retrofit {
    return APIUtils.CXNGraphQL
  }

  @ActivityScope
  @Provides
  fun provideFriendManagementRemoteDataSource(
    firestore: FirebaseFirestore,
    viewableProfileAPI: ViewableProfileAPI,
    apollo: ApolloNetworkService,
    remoteConfig: FirebaseRemoteConfig
  ): FriendManagementRemoteDataSource {
    return FriendManagementRemoteDataSourceImpl(
      firestore, viewableProfileAPI, apollo, remoteConfig
    )
  }

  @ActivityScope
  @Provides
  fun provideBlockedUserDao(appDatabase: AppDatabase?): BlockedUserDao? {
    return appDatabase?.blockedUserDao()
  }

  @ActivityScope
  @Provides
  fun provideRemoteKeysDao(appDatabase: AppDatabase?): RemoteKeysDao? {
    return appDatabase?.remoteKeysDao()
  }

  @ActivityScope
  @Provides
  fun provideBlockedUserLocalDataSource(
    dao: BlockedUserDao?,
    remoteKeysDao: RemoteKeysDao?
  ): BlockedUsersLocalDataSource {
    // Either DAO may be null here, and the implementation receives them as they are.
    return BlockedUsersLocalDataSourceImp(dao, remoteKeysDao)
  }

  @ExperimentalPagingApi
  @ActivityScope
  @Provides
  fun provideFriendManagementRepository(
    remoteDataSource: FriendManagementRemoteDataSource,
    localDataSource: BlockedUsersLocalDataSource,
    blockedUserRemoteMediator: BlockedUserRemoteMediator,
    peopleLocalDataSource: PeopleLocalDataSource
  ): FriendManagementRepository {
    // Within one component, this is the same scoped local data source handed to the mediator, so
    // both work against one cache.
    return FriendManagementRepositoryImpl(
      remoteDataSource, localDataSource, blockedUserRemoteMediator, peopleLocalDataSource
    )
  }

  @ActivityScope
  @Provides
  fun provideAddFriendUseCase(
    repository: FriendManagementRepository
  ): AddFriendUseCase {
    return AddFriendUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideCancelFriendRequestUseCase(
    repository: FriendManagementRepository
  ): CancelFriendRequestUseCase {
    return CancelFriendRequestUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideUnFriendRequestUseCase(
    repository: FriendManagementRepository
  ): UnFriendRequestUseCase {
    return UnFriendRequestUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideGetFriendStatusUseCase(
    repository: FriendManagementRepository
  ): GetFriendStatusUseCase {
    return GetFriendStatusUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideAcceptFriendRequestUseCase(
    repository: FriendManagementRepository
  ): AcceptFriendRequestUseCase {
    return AcceptFriendRequestUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideRejectFriendRequestUseCase(
    repository: FriendManagementRepository
  ): RejectFriendRequestUseCase {
    return RejectFriendRequestUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideBlockUserUseCase(
    repository: FriendManagementRepository
  ): BlockUserUseCase {
    return BlockUserUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideUnBlockUserUseCase(
    repository: FriendManagementRepository
  ): UnblockUserUseCase {
    return UnblockUserUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideGetViewableProfileUseCase(
    repository: FriendManagementRepository
  ): GetViewableProfileUseCase {
    return GetViewableProfileUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideViewableProfileViewModelFactory(
    addFriendUseCase: AddFriendUseCase,
    cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    unFriendRequestUseCase: UnFriendRequestUseCase,
    getFriendStatusUseCase: GetFriendStatusUseCase,
    acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    blockUserUseCase: BlockUserUseCase,
    unBlockUserUseCase: UnblockUserUseCase,
    getViewableProfileUseCase: GetViewableProfileUseCase,
    analyticsHelper: MVAnalyticsHelper,
    isUserWhitelistedUseCase: IsUserWhitelistedUseCase
  ): ViewableProfileViewModelFactory {
    // Dagger resolves this method's parameters by type, so their order is free. The argument order
    // here must instead follow the factory constructor, which takes the whitelist use case before
    // analyticsHelper.
    return ViewableProfileViewModelFactory(
      addFriendUseCase,
      cancelFriendRequestUseCase,
      unFriendRequestUseCase,
      getFriendStatusUseCase,
      acceptFriendRequestUseCase,
      rejectFriendRequestUseCase,
      blockUserUseCase,
      unBlockUserUseCase,
      getViewableProfileUseCase,
      isUserWhitelistedUseCase,
      analyticsHelper
    )
  }

  @ActivityScope
  @Provides
  fun provideGetBlockedUsersUseCase(
    repository: FriendManagementRepository
  ): GetBlockedUsersUseCase {
    return GetBlockedUsersUseCase(repository)
  }

  /**
   * Within one component this gets the same UnblockUserUseCase instance as the profile factory.
   */
  @ActivityScope
  @Provides
  fun provideBlockedUsersViewModelFactory(
    getBlockedUsersUseCase: GetBlockedUsersUseCase,
    unBlockUserUseCase: UnblockUserUseCase,
    analyticsHelper: MVAnalyticsHelper
  ): BlockedUsersViewModelFactory {
    return BlockedUsersViewModelFactory(
      getBlockedUsersUseCase,
      unBlockUserUseCase,
      analyticsHelper
    )
  }

  /**
   * RemoteMediator belongs to the experimental Paging API, so this provider must opt in.
   */
  @ExperimentalPagingApi
  @ActivityScope
  @Provides
  fun providesBlockedUsersRemoteMediator(
    remoteDataSource: FriendManagementRemoteDataSource,
    localDataSource: BlockedUsersLocalDataSource,
    appDatabase: AppDatabase?
  ): BlockedUserRemoteMediator {
    // The mediator receives the same nullable AppDatabase as the DAO providers above.
    return BlockedUserRemoteMediator(remoteDataSource, localDataSource, appDatabase)
  }

  @ActivityScope
  @Provides
  fun provideViewableProfileAPI(): ViewableProfileAPI {
    // This is constructed directly with no arguments and is not built from the Retrofit above.
    return ViewableProfileAPI()
  }
}
