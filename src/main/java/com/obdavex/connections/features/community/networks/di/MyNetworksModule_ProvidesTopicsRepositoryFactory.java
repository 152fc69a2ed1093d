/*
 * Builds a NetworkTopicsRepository from the network-details local data source, the topics remote
 * data source and a PagesDao. get resolves the three providers and passes their values, with the
 * module, to the static providesTopicsRepository, which invokes MyNetworksModule and rejects a
 * null result. The static method also serves callers that already hold all three objects; create
 * only wraps the constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository;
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
public final class MyNetworksModule_ProvidesTopicsRepositoryFactory implements Factory<NetworkTopicsRepository> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider;

  private final Provider<TopicsRemoteDataSource> topicsRemoteDataSourceProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  // The module and providers are stored as given; nothing is resolved or null-checked until get
  // runs.
  public MyNetworksModule_ProvidesTopicsRepositoryFactory(MyNetworksModule module,
      Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider,
      Provider<TopicsRemoteDataSource> topicsRemoteDataSourceProvider,
      Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.networkDetailsLocalDataSourceProvider = networkDetailsLocalDataSourceProvider;
    this.topicsRemoteDataSourceProvider = topicsRemoteDataSourceProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public NetworkTopicsRepository get() {
    // The three providers are asked in argument order on every call, so repeated calls of get
    // query each provider again. This class does no caching of its own.
    return providesTopicsRepository(module, networkDetailsLocalDataSourceProvider.get(), topicsRemoteDataSourceProvider.get(), pagesDaoProvider.get());
  }

  public static MyNetworksModule_ProvidesTopicsRepositoryFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsLocalDataSource> networkDetailsLocalDataSourceProvider,
      Provider<TopicsRemoteDataSource> topicsRemoteDataSourceProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new MyNetworksModule_ProvidesTopicsRepositoryFactory(module, networkDetailsLocalDataSourceProvider, topicsRemoteDataSourceProvider, pagesDaoProvider);
  }

  public static NetworkTopicsRepository providesTopicsRepository(MyNetworksModule instance,
      NetworkDetailsLocalDataSource networkDetailsLocalDataSource,
      TopicsRemoteDataSource topicsRemoteDataSource, PagesDao pagesDao) {
    // A null from the module method becomes a NullPointerException here; a non-null repository is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicsRepository(networkDetailsLocalDataSource, topicsRemoteDataSource, pagesDao));
  }
}
