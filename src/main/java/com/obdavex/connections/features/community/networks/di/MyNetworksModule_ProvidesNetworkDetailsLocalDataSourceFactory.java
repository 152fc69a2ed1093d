/*
 * Supplies NetworkDetailsLocalDataSource objects by asking a MyNetworksModule instance to build
 * one from a NetworkDetailsDao. There are two paths: build the factory with create and call get,
 * or call the static providesNetworkDetailsLocalDataSource directly when a DAO is already in hand.
 * Both paths end in the same module call and the same null check.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao;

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
public final class MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory implements Factory<NetworkDetailsLocalDataSource> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsDao> networkDetailsDaoProvider;

  public MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory(MyNetworksModule module,
      Provider<NetworkDetailsDao> networkDetailsDaoProvider) {
    this.module = module;
    this.networkDetailsDaoProvider = networkDetailsDaoProvider;
  }

  @Override
  public NetworkDetailsLocalDataSource get() {
    // The DAO is fetched from its provider on every call, and this class caches nothing. The
    // activity scope recorded above only describes the binding; this class does not enforce it.
    return providesNetworkDetailsLocalDataSource(module, networkDetailsDaoProvider.get());
  }

  public static MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory create(
      MyNetworksModule module, Provider<NetworkDetailsDao> networkDetailsDaoProvider) {
    return new MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory(module, networkDetailsDaoProvider);
  }

  public static NetworkDetailsLocalDataSource providesNetworkDetailsLocalDataSource(
      MyNetworksModule instance, NetworkDetailsDao networkDetailsDao) {
    // checkNotNullFromProvides returns a non-null data source unchanged and throws
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkDetailsLocalDataSource(networkDetailsDao));
  }
}
