/*
 * Builds a NetworkMembersRepository from three inputs: the network-details local data source, the
 * network-members remote data source and a PagesDao. get resolves each provider and forwards the
 * values, with the module, to the static providesNetworkMembersRepository, which invokes
 * MyNetworksModule and rejects a null result. Code that already owns the three objects can call
 * the static method directly and skip the providers; create only wraps the constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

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
public final class MyNetworksModule_ProvidesNetworkMembersRepositoryFactory implements Factory<NetworkMembersRepository> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider;

  private final Provider<NetworkMembersRemoteDataSource> networkMembersRemoteDataSourceProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  // Keeps the module and providers exactly as passed; none of them is resolved until get runs.
  public MyNetworksModule_ProvidesNetworkMembersRepositoryFactory(MyNetworksModule module,
      Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider,
      Provider<NetworkMembersRemoteDataSource> networkMembersRemoteDataSourceProvider,
      Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.networkDetailsLocalDataSourceProvider = networkDetailsLocalDataSourceProvider;
    this.networkMembersRemoteDataSourceProvider = networkMembersRemoteDataSourceProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public NetworkMembersRepository get() {
    // The providers are queried left to right on every call, so two calls of get ask each provider
    // twice. Whether instances are shared depends on the providers given to the constructor, not
    // on this class.
    return providesNetworkMembersRepository(module, networkDetailsLocalDataSourceProvider.get(), networkMembersRemoteDataSourceProvider.get(), pagesDaoProvider.get());
  }

  public static MyNetworksModule_ProvidesNetworkMembersRepositoryFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider,
      Provider<NetworkMembersRemoteDataSource> networkMembersRemoteDataSourceProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new MyNetworksModule_ProvidesNetworkMembersRepositoryFactory(module, networkDetailsLocalDataSourceProvider, networkMembersRemoteDataSourceProvider, pagesDaoProvider);
  }

  public static NetworkMembersRepository providesNetworkMembersRepository(MyNetworksModule instance,
      NetworkDetailsLocalDataSource networkDetailsLocalDataSource,
      NetworkMembersRemoteDataSource networkMembersRemoteDataSource, PagesDao pagesDao) {
    // A null from the module method becomes a NullPointerException here, before the repository
    // reaches any place that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkMembersRepository(networkDetailsLocalDataSource, networkMembersRemoteDataSource, pagesDao));
  }
}
