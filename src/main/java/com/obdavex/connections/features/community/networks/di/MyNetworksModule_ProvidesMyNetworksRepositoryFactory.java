/*
 * Assembles a MyNetworksRepository from a MyNetworksLocalDataSource and a
 * MyNetworksRemoteDataSource. get() pulls both from their providers and forwards them to
 * MyNetworksModule, which builds the repository. Those providers can themselves be the local and
 * remote data-source factories, which forms a chain from the DAOs and network service up to this
 * repository. The static providesMyNetworksRepository skips the providers when both sources are
 * already at hand.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only. No repository is kept here, so each get() builds through the module
 * again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesMyNetworksRepositoryFactory implements Factory<MyNetworksRepository> {
  private final MyNetworksModule module;

  private final Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider;

  private final Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider;

  public MyNetworksModule_ProvidesMyNetworksRepositoryFactory(MyNetworksModule module,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider) {
    this.module = module;
    this.myNetworksLocalDataSourceProvider = myNetworksLocalDataSourceProvider;
    this.myNetworksRemoteDataSourceProvider = myNetworksRemoteDataSourceProvider;
  }

  @Override
  public MyNetworksRepository get() {
    // The local source is resolved before the remote one. Any provider that builds a new object
    // per call gives each repository its own data sources.
    return providesMyNetworksRepository(module, myNetworksLocalDataSourceProvider.get(), myNetworksRemoteDataSourceProvider.get());
  }

  public static MyNetworksModule_ProvidesMyNetworksRepositoryFactory create(
      MyNetworksModule module,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider) {
    return new MyNetworksModule_ProvidesMyNetworksRepositoryFactory(module, myNetworksLocalDataSourceProvider, myNetworksRemoteDataSourceProvider);
  }

  public static MyNetworksRepository providesMyNetworksRepository(MyNetworksModule instance,
      MyNetworksLocalDataSource myNetworksLocalDataSource,
      MyNetworksRemoteDataSource myNetworksRemoteDataSource) {
    // If the module returns null, this throws at once, so a null repository never reaches its
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNetworksRepository(myNetworksLocalDataSource, myNetworksRemoteDataSource));
  }
}
