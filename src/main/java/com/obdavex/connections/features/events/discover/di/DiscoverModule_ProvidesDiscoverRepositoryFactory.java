/*
 * Supplies a DiscoverEventsRepository by combining a DiscoverLocalDataSource and an
 * EventsRemoteDataSource, each taken from its own Provider, through
 * DiscoverModule.providesDiscoverRepository. The same two input types are produced by this
 * module's local and remote data source factories, and the repository type is in turn an input of
 * the view model factory binding. get() resolves both providers on every call and caches nothing,
 * and the static method turns a null module result into an exception.
 */
package com.obdavex.connections.features.events.discover.di;

import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSource;
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository;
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
    "rawtypes"
})
public final class DiscoverModule_ProvidesDiscoverRepositoryFactory implements Factory<DiscoverEventsRepository> {
  private final DiscoverModule module;

  private final Provider<DiscoverLocalDataSource> discoverLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public DiscoverModule_ProvidesDiscoverRepositoryFactory(DiscoverModule module,
      Provider<DiscoverLocalDataSource> discoverLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.discoverLocalDataSourceProvider = discoverLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public DiscoverEventsRepository get() {
    // Java evaluates arguments left to right, so the local data source is resolved before the
    // remote one; if the local provider throws, the remote provider is never called.
    return providesDiscoverRepository(module, discoverLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static DiscoverModule_ProvidesDiscoverRepositoryFactory create(DiscoverModule module,
      Provider<DiscoverLocalDataSource> discoverLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new DiscoverModule_ProvidesDiscoverRepositoryFactory(module, discoverLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static DiscoverEventsRepository providesDiscoverRepository(DiscoverModule instance,
      DiscoverLocalDataSource discoverLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // A null repository from the module becomes a NullPointerException here rather than reaching
    // whoever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverRepository(discoverLocalDataSource, eventsRemoteDataSource));
  }
}
