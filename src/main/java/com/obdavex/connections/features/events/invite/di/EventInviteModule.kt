/*
 * Wires the event invite feature for Dagger as three chains. The user-search chain runs from the
 * remote source to the paged repository and then to the list and search use cases. The invite
 * chain feeds the remote and local sources into EventInviteRepository, and the network chain feeds
 * its remote source into EventInviteNetworkRepository. ApolloNetworkService and EventsDao are
 * taken from the component this module is installed in. Every provider is @ActivityScope, so each
 * object is built once per scoped component and then shared.
 */
package com.obdavex.connections.features.events.invite.di

import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource
import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSourceImpl
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepositoryImpl
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepositoryImpl
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepositoryImpl
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import dagger.Module
import dagger.Provides

@Module
class EventInviteModule {
  /**
   * All three remote data sources are built over the same ApolloNetworkService instance that the
   * component provides.
   */
  @ActivityScope
  @Provides
  fun providesEventInviteUserRemoteDataSource(
    apolloNetworkService: ApolloNetworkService
  ): EventInviteUserRemoteDataSource {
    return EventInviteUserRemoteDataSourceImpl(apolloNetworkService)
  }

  @ActivityScope
  @Provides
  fun providesEventInviteUserRepository(
    eventInviteUserRemoteDataSource: EventInviteUserRemoteDataSource
  ): EventInviteUserRepository {
    return EventInviteUserRepositoryImpl(eventInviteUserRemoteDataSource)
  }

  /**
   * Takes the scoped repository provided above, so the list and search use cases share one
   * EventInviteUserRepository rather than each getting its own.
   */
  @ActivityScope
  @Provides
  fun provideGetEventInviteUserListUseCase(
    repository: EventInviteUserRepository
  ): GetEventInviteUserListUseCase {
    return GetEventInviteUserListUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideSearchEventInviteUserListUseCase(
    repository: EventInviteUserRepository
  ): SearchEventInviteUserListUseCase {
    return SearchEventInviteUserListUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun providesEventInviteRemoteDataSource(
    apolloNetworkService: ApolloNetworkService
  ): EventInviteRemoteDataSource = EventInviteRemoteDataSourceImpl(
    apolloNetworkService,
  )

  /**
   * EventsDao backs the local source. EventInviteRepositoryImpl saves the server's updated event
   * into it and reads event details from it.
   */
  @ActivityScope
  @Provides
  fun providesEventInviteLocalDataSource(
    eventsDao: EventsDao
  ): EventInviteLocalDataSource = EventInviteLocalDataSourceImpl(
    eventsDao,
  )

  /**
   * Depends on the two data sources provided just above. Replacing either binding changes where
   * the repository saves updated events or which remote calls it makes.
   */
  @ActivityScope
  @Provides
  fun providesEventInviteRepository(
    eventInviteLocalDataSource: EventInviteLocalDataSource,
    eventInviteRemoteDataSource: EventInviteRemoteDataSource,
  ): EventInviteRepository = EventInviteRepositoryImpl(
    eventInviteLocalDataSource,
    eventInviteRemoteDataSource
  )

  @ActivityScope
  @Provides
  fun providesEventInviteNetworkRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): EventInviteNetworkRemoteDataSource = EventInviteNetworkRemoteDataSourceImpl(
    apolloNetworkService,
  )

  /**
   * Injection sites receive only the interface type, so swapping the implementation here does not
   * touch callers.
   */
  @ActivityScope
  @Provides
  fun providesEventInviteNetworkRepository(
    eventInviteNetworkRemoteDataSource: EventInviteNetworkRemoteDataSource,
  ): EventInviteNetworkRepository = EventInviteNetworkRepositoryImpl(
    eventInviteNetworkRemoteDataSource
  )
}
