/*
 * Supplies a GuestsListsRepository built by a GuestsListsModule instance from a
 * GuestsListsLocalDataSource and an EventsRemoteDataSource. The constructor stores the module and
 * two providers. On each get call the factory pulls one value from each provider and passes them
 * to the static providesGuestsListsRepository, which calls the module's method and rejects a null
 * result. ScopeMetadata names ActivityScope, yet no instance is cached here, so every get call
 * builds a new repository.
 */
package com.obdavex.connections.features.events.guestlists.di;

import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource;
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository;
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
public final class GuestsListsModule_ProvidesGuestsListsRepositoryFactory implements Factory<GuestsListsRepository> {
  private final GuestsListsModule module;

  // Although the name says remote, this provider yields a GuestsListsLocalDataSource, which is
  // passed as the repository's first argument.
  private final Provider<GuestsListsLocalDataSource> guestsListsRemoteDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public GuestsListsModule_ProvidesGuestsListsRepositoryFactory(GuestsListsModule module,
      Provider<GuestsListsLocalDataSource> guestsListsRemoteDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.guestsListsRemoteDataSourceProvider = guestsListsRemoteDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public GuestsListsRepository get() {
    // Both dependencies are fetched fresh on each call, in the order the module method expects.
    return providesGuestsListsRepository(module, guestsListsRemoteDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static GuestsListsModule_ProvidesGuestsListsRepositoryFactory create(
      GuestsListsModule module,
      Provider<GuestsListsLocalDataSource> guestsListsRemoteDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new GuestsListsModule_ProvidesGuestsListsRepositoryFactory(module, guestsListsRemoteDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static GuestsListsRepository providesGuestsListsRepository(GuestsListsModule instance,
      GuestsListsLocalDataSource guestsListsRemoteDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // A null result from the module raises a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGuestsListsRepository(guestsListsRemoteDataSource, eventsRemoteDataSource));
  }
}
