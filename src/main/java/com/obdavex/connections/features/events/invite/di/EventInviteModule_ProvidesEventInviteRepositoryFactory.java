/*
 * Supplies EventInviteRepository objects from two data sources. get() asks the local data source
 * provider first and the remote one second, then passes both to EventInviteModule's
 * providesEventInviteRepository and refuses a null result. The input types match the outputs of
 * EventInviteModule_ProvidesEventInviteLocalDataSourceFactory, which builds from an EventsDao, and
 * EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory, which builds from an
 * ApolloNetworkService.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource;
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only names the activity scope; get caches nothing, so every call resolves both
 * data sources again and builds a new repository.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventInviteModule_ProvidesEventInviteRepositoryFactory implements Factory<EventInviteRepository> {
  private final EventInviteModule module;

  private final Provider<EventInviteLocalDataSource> eventInviteLocalDataSourceProvider;

  private final Provider<EventInviteRemoteDataSource> eventInviteRemoteDataSourceProvider;

  public EventInviteModule_ProvidesEventInviteRepositoryFactory(EventInviteModule module,
      Provider<EventInviteLocalDataSource> eventInviteLocalDataSourceProvider,
      Provider<EventInviteRemoteDataSource> eventInviteRemoteDataSourceProvider) {
    this.module = module;
    this.eventInviteLocalDataSourceProvider = eventInviteLocalDataSourceProvider;
    this.eventInviteRemoteDataSourceProvider = eventInviteRemoteDataSourceProvider;
  }

  @Override
  public EventInviteRepository get() {
    // Arguments are evaluated left to right, so the local provider runs before the remote one; if
    // the local provider throws, the remote provider is never asked.
    return providesEventInviteRepository(module, eventInviteLocalDataSourceProvider.get(), eventInviteRemoteDataSourceProvider.get());
  }

  public static EventInviteModule_ProvidesEventInviteRepositoryFactory create(
      EventInviteModule module,
      Provider<EventInviteLocalDataSource> eventInviteLocalDataSourceProvider,
      Provider<EventInviteRemoteDataSource> eventInviteRemoteDataSourceProvider) {
    return new EventInviteModule_ProvidesEventInviteRepositoryFactory(module, eventInviteLocalDataSourceProvider, eventInviteRemoteDataSourceProvider);
  }

  // Takes the local data source before the remote one, the same order as the constructor and
  // create.
  public static EventInviteRepository providesEventInviteRepository(EventInviteModule instance,
      EventInviteLocalDataSource eventInviteLocalDataSource,
      EventInviteRemoteDataSource eventInviteRemoteDataSource) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesEventInviteRepository(eventInviteLocalDataSource, eventInviteRemoteDataSource));
  }
}
