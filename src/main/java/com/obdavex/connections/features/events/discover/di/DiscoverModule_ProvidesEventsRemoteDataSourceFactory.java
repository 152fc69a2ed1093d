/*
 * Supplies an EventsRemoteDataSource by handing an ApolloNetworkService from its Provider to
 * DiscoverModule.providesEventsRemoteDataSource. get() looks up the network service and delegates
 * to the static method, which throws if the module returns null. Nothing is cached here, so each
 * get() call reaches the module again.
 */
package com.obdavex.connections.features.events.discover.di;

import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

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
public final class DiscoverModule_ProvidesEventsRemoteDataSourceFactory implements Factory<EventsRemoteDataSource> {
  private final DiscoverModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public DiscoverModule_ProvidesEventsRemoteDataSourceFactory(DiscoverModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public EventsRemoteDataSource get() {
    // The network service is requested from its provider on each call, before the module method
    // runs.
    return providesEventsRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static DiscoverModule_ProvidesEventsRemoteDataSourceFactory create(DiscoverModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new DiscoverModule_ProvidesEventsRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static EventsRemoteDataSource providesEventsRemoteDataSource(DiscoverModule instance,
      ApolloNetworkService apolloNetworkService) {
    // A null from the module becomes a NullPointerException at this point, so a missing remote
    // data source fails at creation rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsRemoteDataSource(apolloNetworkService));
  }
}
