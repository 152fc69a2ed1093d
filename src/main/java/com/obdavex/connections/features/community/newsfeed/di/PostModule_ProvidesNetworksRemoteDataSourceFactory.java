/*
 * Supplies the NetworksRemoteDataSource by handing an ApolloNetworkService from its provider,
 * together with the stored PostModule, to the module's providesNetworksRemoteDataSource. The
 * static helper of the same name wraps that call in a null check, so get() and direct callers
 * share one path.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource;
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
public final class PostModule_ProvidesNetworksRemoteDataSourceFactory implements Factory<NetworksRemoteDataSource> {
  private final PostModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public PostModule_ProvidesNetworksRemoteDataSourceFactory(PostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public NetworksRemoteDataSource get() {
    // Each call asks the provider for the network service again. This class adds no caching
    // despite the ActivityScope recorded in its annotation.
    return providesNetworksRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static PostModule_ProvidesNetworksRemoteDataSourceFactory create(PostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new PostModule_ProvidesNetworksRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static NetworksRemoteDataSource providesNetworksRemoteDataSource(PostModule instance,
      ApolloNetworkService apolloNetworkService) {
    // Throws NullPointerException if the module returns null, so a null data source is never
    // returned from this method.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksRemoteDataSource(apolloNetworkService));
  }
}
