/*
 * Supplies EventInviteNetworkRemoteDataSource objects by passing an ApolloNetworkService from its
 * provider to EventInviteModule's providesEventInviteNetworkRemoteDataSource and refusing null.
 * The type it returns is the input that
 * EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory needs, so the two form a chain
 * from the network service to the network repository.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope by name only; get holds no cached data source, so each call asks for
 * the network service again and calls the module method again.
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
public final class EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory implements Factory<EventInviteNetworkRemoteDataSource> {
  private final EventInviteModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory(
      EventInviteModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public EventInviteNetworkRemoteDataSource get() {
    return providesEventInviteNetworkRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory create(
      EventInviteModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static EventInviteNetworkRemoteDataSource providesEventInviteNetworkRemoteDataSource(
      EventInviteModule instance, ApolloNetworkService apolloNetworkService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing data source fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesEventInviteNetworkRemoteDataSource(apolloNetworkService));
  }
}
