/*
 * Provides an EventDetailsLocalDataSource for the event-details feature by passing an EventsDao to
 * EventDetailsModule. get() takes a DAO from its provider and calls the static
 * providesDiscoverLocalDataSource. That method delegates to the module's method of the same name
 * and turns a null result into an exception.
 */
package com.obdavex.connections.features.events.details.di;

import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory implements Factory<EventDetailsLocalDataSource> {
  private final EventDetailsModule module;

  private final Provider<EventsDao> eventsDaoProvider;

  public EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory(EventDetailsModule module,
      Provider<EventsDao> eventsDaoProvider) {
    this.module = module;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public EventDetailsLocalDataSource get() {
    // The DAO is fetched on each call, so this factory keeps no database handle of its own between
    // calls.
    return providesDiscoverLocalDataSource(module, eventsDaoProvider.get());
  }

  public static EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory create(
      EventDetailsModule module, Provider<EventsDao> eventsDaoProvider) {
    return new EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory(module, eventsDaoProvider);
  }

  public static EventDetailsLocalDataSource providesDiscoverLocalDataSource(
      EventDetailsModule instance, EventsDao eventsDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverLocalDataSource(eventsDao));
  }
}
