/*
 * Builds an EventDetailsRepository through EventDetailsModule from an event-details local data
 * source and an EventsRemoteDataSource. The remote source is the type from the events main
 * package, not one specific to details, so changes to that type also affect this repository. get()
 * resolves the local source, then the remote one, and passes both with the module to the static
 * providesEventDetailsRepository. That method calls the module and rejects a null return.
 */
package com.obdavex.connections.features.events.details.di;

import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource;
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepository;
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsModule_ProvidesEventDetailsRepositoryFactory implements Factory<EventDetailsRepository> {
  private final EventDetailsModule module;

  private final Provider<EventDetailsLocalDataSource> eventDetailsLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public EventDetailsModule_ProvidesEventDetailsRepositoryFactory(EventDetailsModule module,
      Provider<EventDetailsLocalDataSource> eventDetailsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.eventDetailsLocalDataSourceProvider = eventDetailsLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public EventDetailsRepository get() {
    // If resolving the local data source throws, the remote provider is never asked, because Java
    // evaluates arguments left to right.
    return providesEventDetailsRepository(module, eventDetailsLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static EventDetailsModule_ProvidesEventDetailsRepositoryFactory create(
      EventDetailsModule module,
      Provider<EventDetailsLocalDataSource> eventDetailsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new EventDetailsModule_ProvidesEventDetailsRepositoryFactory(module, eventDetailsLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static EventDetailsRepository providesEventDetailsRepository(EventDetailsModule instance,
      EventDetailsLocalDataSource eventDetailsLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // Throws NullPointerException when the module returns null, so consumers of this binding never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesEventDetailsRepository(eventDetailsLocalDataSource, eventsRemoteDataSource));
  }
}
