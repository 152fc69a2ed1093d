/*
 * Supplies EventInviteNetworkRepository objects by passing an EventInviteNetworkRemoteDataSource
 * from its provider to EventInviteModule's providesEventInviteNetworkRepository and refusing a
 * null result. Its input has the same type that
 * EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory returns, which puts this
 * factory one step after that one. The static method lets a caller that already holds a module and
 * a data source skip the provider.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation holds only the activity scope's name; get caches nothing, so each call asks for a
 * data source again and builds a new repository through the module.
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
public final class EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory implements Factory<EventInviteNetworkRepository> {
  private final EventInviteModule module;

  private final Provider<EventInviteNetworkRemoteDataSource> eventInviteNetworkRemoteDataSourceProvider;

  public EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory(EventInviteModule module,
      Provider<EventInviteNetworkRemoteDataSource> eventInviteNetworkRemoteDataSourceProvider) {
    this.module = module;
    this.eventInviteNetworkRemoteDataSourceProvider = eventInviteNetworkRemoteDataSourceProvider;
  }

  @Override
  public EventInviteNetworkRepository get() {
    // If the data source provider throws, the exception escapes from get and the module method is
    // never called.
    return providesEventInviteNetworkRepository(module, eventInviteNetworkRemoteDataSourceProvider.get());
  }

  public static EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory create(
      EventInviteModule module,
      Provider<EventInviteNetworkRemoteDataSource> eventInviteNetworkRemoteDataSourceProvider) {
    return new EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory(module, eventInviteNetworkRemoteDataSourceProvider);
  }

  public static EventInviteNetworkRepository providesEventInviteNetworkRepository(
      EventInviteModule instance, EventInviteNetworkRemoteDataSource eventInviteNetworkRemoteDataSource) {
    // A null repository from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventInviteNetworkRepository(eventInviteNetworkRemoteDataSource));
  }
}
