/*
 * Wires the data layer for event details into Dagger: an EventsDao becomes the local data source,
 * and that local source is then paired with the shared remote events source to build the
 * repository. Both bindings are activity-scoped, so each activity component reuses one instance of
 * each.
 */
package com.obdavex.connections.features.events.details.di

import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource
import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSourceImpl
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepository
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepositoryImpl
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import dagger.Module
import dagger.Provides

@Module
class EventDetailsModule {
  /**
   * Hides the concrete implementation behind the EventDetailsLocalDataSource interface, which is
   * the type the repository provider below asks for.
   */
  @ActivityScope
  @Provides
  fun providesDiscoverLocalDataSource(eventsDao: EventsDao): EventDetailsLocalDataSource {
    return EventDetailsLocalDataSourceImpl(eventsDao)
  }

  /**
   * Dagger satisfies the local-source parameter from the provider above, while
   * EventsRemoteDataSource must be bound elsewhere in the graph.
   */
  @ActivityScope
  @Provides
  fun providesEventDetailsRepository(
      eventDetailsLocalDataSource: EventDetailsLocalDataSource,
      eventsRemoteDataSource: EventsRemoteDataSource
  ): EventDetailsRepository {

    return EventDetailsRepositoryImpl(eventDetailsLocalDataSource, eventsRemoteDataSource)
  }
}
