/*
 * Supplies a CalendarRepository by passing a CalendarLocalDataSource and an EventsRemoteDataSource
 * to CalendarModule.providesCalendarRepository. get resolves both from their providers on every
 * call. The static providesCalendarRepository holds the module call and the null check, so code
 * that already has both data sources can skip the providers.
 */
package com.obdavex.connections.features.events.calendar.di;

import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource;
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository;
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope here is recorded metadata only; nothing in this class stores the repository it
 * returns.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarModule_ProvidesCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final CalendarModule module;

  private final Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public CalendarModule_ProvidesCalendarRepositoryFactory(CalendarModule module,
      Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.calendarLocalDataSourceProvider = calendarLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public CalendarRepository get() {
    // Java evaluates arguments left to right, so the local data source is resolved before the
    // remote one. If either provider throws, the module method is never reached.
    return providesCalendarRepository(module, calendarLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static CalendarModule_ProvidesCalendarRepositoryFactory create(CalendarModule module,
      Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new CalendarModule_ProvidesCalendarRepositoryFactory(module, calendarLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static CalendarRepository providesCalendarRepository(CalendarModule instance,
      CalendarLocalDataSource calendarLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // A null from the module method becomes a NullPointerException here, so a repository binding
    // that returns null stops the graph at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarRepository(calendarLocalDataSource, eventsRemoteDataSource));
  }
}
