/*
 * Supplies TopicsRemoteDataSource objects by handing an ApolloNetworkService to
 * MyNetworksModule.providesTopicsRemoteDataSource. Callers either build the factory with create
 * and call get, or call the static method with a service they already hold. Both paths end in the
 * same module call and null check.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource;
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
public final class MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory implements Factory<TopicsRemoteDataSource> {
  private final MyNetworksModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory(MyNetworksModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public TopicsRemoteDataSource get() {
    // The service is fetched from its provider on every call and the module is called again each
    // time; this class keeps no result.
    return providesTopicsRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory create(
      MyNetworksModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static TopicsRemoteDataSource providesTopicsRemoteDataSource(MyNetworksModule instance,
      ApolloNetworkService apolloNetworkService) {
    // A null from the module method is turned into a NullPointerException, so this method returns
    // only non-null values.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicsRemoteDataSource(apolloNetworkService));
  }
}
