/*
 * Supplies EventInviteRemoteDataSource objects by passing an ApolloNetworkService from its
 * provider to EventInviteModule's providesEventInviteRemoteDataSource and refusing a null result.
 * Its output type is the remote input of EventInviteModule_ProvidesEventInviteRepositoryFactory.
 * The static method serves callers that already hold a module and a network service.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the activity scope's name is recorded here; get stores nothing, so every call resolves the
 * network service again and calls the module method again.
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
public final class EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory implements Factory<EventInviteRemoteDataSource> {
  private final EventInviteModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory(EventInviteModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public EventInviteRemoteDataSource get() {
    return providesEventInviteRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory create(
      EventInviteModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static EventInviteRemoteDataSource providesEventInviteRemoteDataSource(
      EventInviteModule instance, ApolloNetworkService apolloNetworkService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventInviteRemoteDataSource(apolloNetworkService));
  }
}
