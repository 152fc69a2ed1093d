/*
 * Supplies NetworkMembersRemoteDataSource objects by passing an ApolloNetworkService to
 * MyNetworksModule.providesNetworkMembersRemoteDataSource. There are two entry points: create
 * followed by get, or the static method for code that already holds the service. Both paths share
 * one module call and one null check.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource;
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
public final class MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory implements Factory<NetworkMembersRemoteDataSource> {
  private final MyNetworksModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory(MyNetworksModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public NetworkMembersRemoteDataSource get() {
    // The network service is resolved fresh on each call and nothing is kept, so any reuse of
    // instances depends on the provider passed in.
    return providesNetworkMembersRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory create(
      MyNetworksModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static NetworkMembersRemoteDataSource providesNetworkMembersRemoteDataSource(
      MyNetworksModule instance, ApolloNetworkService apolloNetworkService) {
    // Throws NullPointerException if the module hands back null; otherwise the module's data
    // source is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkMembersRemoteDataSource(apolloNetworkService));
  }
}
