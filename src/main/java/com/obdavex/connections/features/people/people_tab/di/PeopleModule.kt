/*
 * Supplies the people tab's dependency graph. DAOs come from a nullable AppDatabase and feed the
 * local data source, while the Apollo service feeds the remote one. Both sources go into the two
 * named paging mediators and then into the repository. Every use case here is built on that
 * repository, and the view model factory gathers them together with the profile actions, analytics
 * and two coroutine dispatchers. Because each provider is activity scoped, a component holds one
 * instance of each, so the repository and both mediators share the same data sources.
 */
package com.obdavex.connections.features.people.people_tab.di

import androidx.paging.ExperimentalPagingApi
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSourceImp
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSourceImp
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepositoryImp
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase
import com.obdavex.connections.features.people.people_tab.presentation.PeopleViewModelFactory
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

@Module
class PeopleModule {

  @ActivityScope
  @ExperimentalPagingApi
  @Provides
  fun providesPeopleRepository(
    remoteDataSource: PeopleRemoteDataSource,
    localDataSource: PeopleLocalDataSource,
    @Named("FriendsMediator")
    friendsRemoteMediator: FriendsRemoteMediator,
    @Named("FriendsRequests")
    friendsRequestRemoteMediator: FriendsRequestRemoteMediator
  ): PeopleRepository {
    return PeopleRepositoryImp(
      remoteDataSource,
      localDataSource,
      friendsRemoteMediator,
      friendsRequestRemoteMediator
    )
  }

  /**
   * The DAO parameters are nullable and are passed through unchanged, so a missing database
   * reaches the local data source as null DAOs rather than failing here.
   */
  @ActivityScope
  @Provides
  fun providesIntroductionLocalDataSource(
    introductionCardDao: IntroductionCardDao?,
    personDao: PersonDao?,
    remoteKeysDao: RemoteKeysDao?
  ): PeopleLocalDataSource {
    return PeopleLocalDataSourceImp(introductionCardDao, personDao, remoteKeysDao)
  }

  /**
   * The remote source's only input is the shared Apollo network service.
   */
  @ActivityScope
  @Provides
  fun providesIntroductionRemoteDataSource(
    apollo: ApolloNetworkService
  ): PeopleRemoteDataSource {
    return PeopleRemoteDataSourceImp(apollo)
  }

  /**
   * Each use case below wraps the single scoped repository, so they all read through the same data
   * sources and mediators.
   */
  @ActivityScope
  @Provides
  fun providesIntroductionCardsUseCase(repository: PeopleRepository): GetIntroductionCardsUseCase {
    return GetIntroductionCardsUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun providesFriendRequestsCountCardsUseCase(repository: PeopleRepository): GetFriendRequestsCountUseCase {
    return GetFriendRequestsCountUseCase(repository)
  }

  /**
   * The arguments are positional, so their order must follow the PeopleViewModelFactory
   * constructor, including the IO dispatcher before Main. Passing dispatchers in, rather than
   * fixing them inside the factory, lets another graph supply different ones.
   */
  @ActivityScope
  @Provides
  fun providePeopleViewModelFactory(
    addFriendUseCase: AddFriendUseCase,
    cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    getIntroductionCardsUseCase: GetIntroductionCardsUseCase,
    getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
    getNonMemberLockedCardUseCase: GeNonMemberLockedCardUseCase,
    getFriendRequestsUseCase: GetCarouselFriendRequestsUseCase,
    getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
    isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
    analyticsHelper: MVAnalyticsHelper
  ): PeopleViewModelFactory {
    return PeopleViewModelFactory(
      addFriendUseCase,
      cancelFriendRequestUseCase,
      acceptFriendRequestUseCase,
      rejectFriendRequestUseCase,
      getIntroductionCardsUseCase,
      getIncompleteCardsUseCase,
      getNonMemberLockedCardUseCase,
      getFriendRequestsUseCase,
      getFriendRequestsCountUseCase,
      isUserWhitelistedUseCase,
      analyticsHelper,
      Dispatchers.IO,
      Dispatchers.Main
    )
  }

  /**
   * The safe call returns null when no AppDatabase is bound, instead of throwing.
   */
  @Provides
  @ActivityScope
  fun providesPersonDao(appDatabase: AppDatabase?): PersonDao? = appDatabase?.personDao()

  /**
   * Nullable in the same way as the person DAO above.
   */
  @Provides
  @ActivityScope
  fun providesIntroductionCardDao(appDatabase: AppDatabase?): IntroductionCardDao? =
    appDatabase?.introductionCardDao()

  /**
   * This mediator receives the same remote and local instances that the repository gets, plus the
   * possibly null database.
   */
  @ExperimentalPagingApi
  @Named("FriendsMediator")
  @Provides
  @ActivityScope
  fun providesFriendsRemoteMediator(
    remote: PeopleRemoteDataSource,
    local: PeopleLocalDataSource,
    database: AppDatabase?
  ): FriendsRemoteMediator {
    return FriendsRemoteMediator(remote, local, database)
  }

  /**
   * This is built the same way as the friends mediator, but it is bound under a separate name so
   * that both can exist side by side.
   */
  @ExperimentalPagingApi
  @Named("FriendsRequests")
  @Provides
  @ActivityScope
  fun providesFriendsRequestsRemoteMediator(
    remote: PeopleRemoteDataSource,
    local: PeopleLocalDataSource,
    database: AppDatabase?
  ): FriendsRequestRemoteMediator {
    return FriendsRequestRemoteMediator(remote, local, database)
  }

  /**
   * Backs the repository's incomplete-profile locked cards.
   */
  @Provides
  @ActivityScope
  fun provideGetIncompleteCardsUseCase(repository: PeopleRepository): GetIncompleteCardsUseCase {
    return GetIncompleteCardsUseCase(repository)
  }

  /**
   * Backs the repository's non-member locked cards.
   */
  @Provides
  @ActivityScope
  fun provideGeNonMemberLockedCardUseCase(repository: PeopleRepository): GeNonMemberLockedCardUseCase {
    return GeNonMemberLockedCardUseCase(repository)
  }
}
