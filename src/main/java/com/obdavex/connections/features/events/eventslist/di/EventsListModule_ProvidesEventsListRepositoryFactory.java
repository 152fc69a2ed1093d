/*
 * Supplies an EventsListRepository by calling the module's providesEventsListRepository with a
 * local and a remote data source. Both come from providers that are read on each get(), and the
 * module's result is checked for null before it is returned. The constructor and create only store
 * the module and the two providers.
 */
package com.obdavex.connections.features.events.eventslist.di;

import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource;
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListModule_ProvidesEventsListRepositoryFactory implements Factory<EventsListRepository> {
  private final EventsListModule module;

  private final Provider<EventsListLocalDataSource> eventsListLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public EventsListModule_ProvidesEventsListRepositoryFactory(EventsListModule module,
      Provider<EventsListLocalDataSource> eventsListLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.eventsListLocalDataSourceProvider = eventsListLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public EventsListRepository get() {
    // Arguments are evaluated left to right, so the local source is resolved before the remote
    // one. If resolving the local source throws, the remote provider is never asked.
    return providesEventsListRepository(module, eventsListLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static EventsListModule_ProvidesEventsListRepositoryFactory create(EventsListModule module,
      Provider<EventsListLocalDataSource> eventsListLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new EventsListModule_ProvidesEventsListRepositoryFactory(module, eventsListLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  // The static form lets a caller that already holds both sources go through the module without
  // providers. A null result from the module raises a NullPointerException instead of being
  // returned.
  public static EventsListRepository providesEventsListRepository(EventsListModule instance,
      EventsListLocalDataSource eventsListLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsListRepository(eventsListLocalDataSource, eventsRemoteDataSource));
  }
}
