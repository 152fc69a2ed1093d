/*
 * Builds a DiscoverNetworksRemoteDataSource by fetching an ApolloNetworkService from its provider
 * and passing it to MyNetworksModule's matching provides method. The static form skips the
 * provider and is meant for callers that already hold a service instance.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is noted only as metadata. Nothing is cached in this class, so two get() calls make two
 * module calls.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesDiscoverNetworksRemoteDataSourceFactory implements Factory<DiscoverNetworksRemoteDataSource> {
  private final MyNetworksModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public MyNetworksModule_ProvidesDiscoverNetworksRemoteDataSourceFactory(MyNetworksModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public DiscoverNetworksRemoteDataSource get() {
    // The service is fetched from its provider at call time, not when the factory is constructed,
    // so the provider must be ready before get() runs.
    return providesDiscoverNetworksRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static MyNetworksModule_ProvidesDiscoverNetworksRemoteDataSourceFactory create(
      MyNetworksModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new MyNetworksModule_ProvidesDiscoverNetworksRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static DiscoverNetworksRemoteDataSource providesDiscoverNetworksRemoteDataSource(
      MyNetworksModule instance, ApolloNetworkService apolloNetworkService) {
    // A null returned by the module fails here with an exception instead of being handed on as the
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverNetworksRemoteDataSource(apolloNetworkService));
  }
}
