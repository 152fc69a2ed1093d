/*
 * Assembles the NetworkRepository from three inputs: a MutableStateFlow of NetworksUpdateState, a
 * NetworksLocalDataSource and a NetworksRemoteDataSource. get() pulls each one from its provider
 * and passes them, with the stored PostModule, to providesNetworksRepository. That method calls
 * the module's method and refuses a null result. The repository receives the writable
 * MutableStateFlow type rather than a read-only view, so the object the module builds is able to
 * set the update state itself.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource;
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource;
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ActivityScope is only recorded as metadata. This class stores no repository, so repeated get()
 * calls each go back to the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesNetworksRepositoryFactory implements Factory<NetworkRepository> {
  private final PostModule module;

  /**
   * Whether successive get() calls see one flow or several depends on the provider bound here, not
   * on this class.
   */
  private final Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider;

  private final Provider<NetworksLocalDataSource> networksLocalDataSourceProvider;

  private final Provider<NetworksRemoteDataSource> networksRemoteDataSourceProvider;

  public PostModule_ProvidesNetworksRepositoryFactory(PostModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<NetworksLocalDataSource> networksLocalDataSourceProvider,
      Provider<NetworksRemoteDataSource> networksRemoteDataSourceProvider) {
    this.module = module;
    this.networksUpdateStateProvider = networksUpdateStateProvider;
    this.networksLocalDataSourceProvider = networksLocalDataSourceProvider;
    this.networksRemoteDataSourceProvider = networksRemoteDataSourceProvider;
  }

  @Override
  public NetworkRepository get() {
    // Arguments are fetched in the order state flow, local source, remote source, because Java
    // evaluates them left to right. A provider that throws stops the remaining ones from being
    // asked, and no repository is built.
    return providesNetworksRepository(module, networksUpdateStateProvider.get(), networksLocalDataSourceProvider.get(), networksRemoteDataSourceProvider.get());
  }

  public static PostModule_ProvidesNetworksRepositoryFactory create(PostModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<NetworksLocalDataSource> networksLocalDataSourceProvider,
      Provider<NetworksRemoteDataSource> networksRemoteDataSourceProvider) {
    return new PostModule_ProvidesNetworksRepositoryFactory(module, networksUpdateStateProvider, networksLocalDataSourceProvider, networksRemoteDataSourceProvider);
  }

  public static NetworkRepository providesNetworksRepository(PostModule instance,
      MutableStateFlow<NetworksUpdateState> networksUpdateState,
      NetworksLocalDataSource networksLocalDataSource,
      NetworksRemoteDataSource networksRemoteDataSource) {
    // A null from the module's providesNetworksRepository raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksRepository(networksUpdateState, networksLocalDataSource, networksRemoteDataSource));
  }
}
