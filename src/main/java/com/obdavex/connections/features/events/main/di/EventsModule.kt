/*
 * Binds the events data layer: a local source built on the discover events DAO, and a repository
 * that combines it with the remote source and the analytics helper.
 */
package com.obdavex.connections.features.events.main.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSourceImpl
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepositoryImpl
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import dagger.Module
import dagger.Provides

@Module
class EventsModule {

  /**
   * Being scoped, one local source instance is shared by the repository and any other consumer
   * within the same component.
   */
  @Provides
  @ActivityScope
  fun providesDiscoverLocalDataSource(
    discoverEventsDao: DiscoverEventsDao
  ): EventsLocalDataSource = EventsLocalDataSourceImpl(discoverEventsDao)

  /**
   * EventsRemoteDataSource and MVAnalyticsHelper are not bound here, so another module of the
   * component or ConnectionsComponent must provide them.
   */
  @Provides
  @ActivityScope
  fun providesDiscoverRepository(
    eventsLocalDataSource: EventsLocalDataSource,
    eventsRemoteDataSource: EventsRemoteDataSource,
    analytics: MVAnalyticsHelper,
  ): EventsRepository =
    EventsRepositoryImpl(eventsLocalDataSource, eventsRemoteDataSource, analytics)
}
