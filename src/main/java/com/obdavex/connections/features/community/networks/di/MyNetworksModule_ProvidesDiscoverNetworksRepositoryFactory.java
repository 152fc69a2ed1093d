/*
 * Assembles a DiscoverNetworksRepository from three inputs: a MutableStateFlow of
 * NetworksUpdateState, the discover-networks local data source and the matching remote data
 * source. get() pulls each input from its provider and forwards them to MyNetworksModule, which
 * builds the repository. create only wraps the constructor, and the static
 * providesDiscoverNetworksRepository builds the repository from inputs the caller already has.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository;
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The activity scope here is metadata only. The factory keeps no repository, so every get() builds
 * through the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesDiscoverNetworksRepositoryFactory implements Factory<DiscoverNetworksRepository> {
  private final MyNetworksModule module;

  /**
   * Held as a provider rather than as a flow, so the flow is only fetched when get() runs. The
   * repository receives whichever MutableStateFlow that provider hands back at that moment.
   */
  private final Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider;

  private final Provider<DiscoverNetworksLocalDataSource> localDataSourceProvider;

  private final Provider<DiscoverNetworksRemoteDataSource> remoteDataSourceProvider;

  public MyNetworksModule_ProvidesDiscoverNetworksRepositoryFactory(MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<DiscoverNetworksLocalDataSource> localDataSourceProvider,
      Provider<DiscoverNetworksRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.networksUpdateStateProvider = networksUpdateStateProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DiscoverNetworksRepository get() {
    // Arguments are resolved left to right: the state flow first, then the local source, then the
    // remote source. Any of these providers may itself build a new object on each call.
    return providesDiscoverNetworksRepository(module, networksUpdateStateProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MyNetworksModule_ProvidesDiscoverNetworksRepositoryFactory create(
      MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<DiscoverNetworksLocalDataSource> localDataSourceProvider,
      Provider<DiscoverNetworksRemoteDataSource> remoteDataSourceProvider) {
    return new MyNetworksModule_ProvidesDiscoverNetworksRepositoryFactory(module, networksUpdateStateProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DiscoverNetworksRepository providesDiscoverNetworksRepository(
      MyNetworksModule instance, MutableStateFlow<NetworksUpdateState> networksUpdateState,
      DiscoverNetworksLocalDataSource localDataSource,
      DiscoverNetworksRemoteDataSource remoteDataSource) {
    // Throws if the module hands back null, so a missing repository shows up here and not later at
    // its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverNetworksRepository(networksUpdateState, localDataSource, remoteDataSource));
  }
}
