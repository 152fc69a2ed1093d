/*
 * Builds the calendar feature's Dagger graph as a chain: the CalendarDao backs the local data
 * source, that source and the remote events source back the repository, and the repository plus
 * the events repository feed the view model factory. Every binding is activity-scoped, so each
 * activity component reuses one instance of each.
 */
package com.obdavex.connections.features.events.calendar.di

import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource
import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSourceImpl
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepositoryImpl
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class CalendarModule {
  @ActivityScope
  @Provides
  fun providesCalendarLocalDataSource(calendarDao: CalendarDao): CalendarLocalDataSource {
    return CalendarLocalDataSourceImpl(calendarDao)
  }

  @ActivityScope
  @Provides
  fun providesCalendarRepository(
    calendarLocalDataSource: CalendarLocalDataSource,
    eventsRemoteDataSource: EventsRemoteDataSource,
  ): CalendarRepository {
    // The repository reads from both the local and the remote source, so both must be resolvable
    // in the graph.
    return CalendarRepositoryImpl(calendarLocalDataSource, eventsRemoteDataSource)
  }

  @ActivityScope
  @Provides
  fun providesCalendarViewModelFactory(
    repository: CalendarRepository,
    eventsRepository: EventsRepository,
  ):
    CalendarViewModelFactory {
    return CalendarViewModelFactory(
      repository,
      eventsRepository,
      Dispatchers.IO,
    )
  }
}
