/*
 * Supplies a MyNetworksRemoteDataSource by passing an ApolloNetworkService from its provider to
 * MyNetworksModule. The static method does the same for a service the caller already holds.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only metadata carries the activity scope. The factory stores nothing, so each get() results in a
 * fresh module call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesMyNetworksRemoteDataSourceFactory implements Factory<MyNetworksRemoteDataSource> {
  private final MyNetworksModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public MyNetworksModule_ProvidesMyNetworksRemoteDataSourceFactory(MyNetworksModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public MyNetworksRemoteDataSource get() {
    // The network service is pulled from its provider inside get(), so it is not needed until a
    // data source is actually requested.
    return providesMyNetworksRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static MyNetworksModule_ProvidesMyNetworksRemoteDataSourceFactory create(
      MyNetworksModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new MyNetworksModule_ProvidesMyNetworksRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static MyNetworksRemoteDataSource providesMyNetworksRemoteDataSource(MyNetworksModule instance,
      ApolloNetworkService apolloNetworkService) {
    // Rejects a null module result with an exception rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNetworksRemoteDataSource(apolloNetworkService));
  }
}
