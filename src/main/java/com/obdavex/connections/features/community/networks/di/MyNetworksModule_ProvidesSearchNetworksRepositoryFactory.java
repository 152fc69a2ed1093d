/*
 * Builds a SearchNetworkRepository from an update-state flow plus local and remote data sources
 * for both the my-networks and discover-networks lists. get pulls one value from each of the five
 * providers and forwards them, with the module, to the static providesSearchNetworksRepository.
 * That method asks MyNetworksModule for the repository and rejects a null result. It is also the
 * entry point for code that already holds the five dependencies, while create is only a shorthand
 * for the constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository;
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNetworksModule_ProvidesSearchNetworksRepositoryFactory implements Factory<SearchNetworkRepository> {
  private final MyNetworksModule module;

  // Supplies the MutableStateFlow of NetworksUpdateState that is handed to the repository. The
  // repository gets the flow object itself, so its emissions reach every other holder of that same
  // instance.
  private final Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider;

  private final Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider;

  private final Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider;

  private final Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider;

  private final Provider<DiscoverNetworksRemoteDataSource> discoverNetworksRemoteDataSourceProvider;

  // Stores the module and the five providers without resolving them or checking for null; a null
  // argument shows up only when get calls it.
  public MyNetworksModule_ProvidesSearchNetworksRepositoryFactory(MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider,
      Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider,
      Provider<DiscoverNetworksRemoteDataSource> discoverNetworksRemoteDataSourceProvider) {
    this.module = module;
    this.networksUpdateStateProvider = networksUpdateStateProvider;
    this.myNetworksLocalDataSourceProvider = myNetworksLocalDataSourceProvider;
    this.myNetworksRemoteDataSourceProvider = myNetworksRemoteDataSourceProvider;
    this.discoverNetworksLocalDataSourceProvider = discoverNetworksLocalDataSourceProvider;
    this.discoverNetworksRemoteDataSourceProvider = discoverNetworksRemoteDataSourceProvider;
  }

  @Override
  public SearchNetworkRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order: state
    // flow, my-networks local, my-networks remote, discover local, then discover remote. Nothing
    // is cached, so each call of get queries all five anew.
    return providesSearchNetworksRepository(module, networksUpdateStateProvider.get(), myNetworksLocalDataSourceProvider.get(), myNetworksRemoteDataSourceProvider.get(), discoverNetworksLocalDataSourceProvider.get(), discoverNetworksRemoteDataSourceProvider.get());
  }

  public static MyNetworksModule_ProvidesSearchNetworksRepositoryFactory create(
      MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<MyNetworksRemoteDataSource> myNetworksRemoteDataSourceProvider,
      Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider,
      Provider<DiscoverNetworksRemoteDataSource> discoverNetworksRemoteDataSourceProvider) {
    return new MyNetworksModule_ProvidesSearchNetworksRepositoryFactory(module, networksUpdateStateProvider, myNetworksLocalDataSourceProvider, myNetworksRemoteDataSourceProvider, discoverNetworksLocalDataSourceProvider, discoverNetworksRemoteDataSourceProvider);
  }

  public static SearchNetworkRepository providesSearchNetworksRepository(MyNetworksModule instance,
      MutableStateFlow<NetworksUpdateState> networksUpdateState,
      MyNetworksLocalDataSource myNetworksLocalDataSource,
      MyNetworksRemoteDataSource myNetworksRemoteDataSource,
      DiscoverNetworksLocalDataSource discoverNetworksLocalDataSource,
      DiscoverNetworksRemoteDataSource discoverNetworksRemoteDataSource) {
    // checkNotNullFromProvides returns the module's repository unchanged when it is non-null and
    // throws NullPointerException otherwise. A module that returns null therefore fails here
    // rather than at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchNetworksRepository(networksUpdateState, myNetworksLocalDataSource, myNetworksRemoteDataSource, discoverNetworksLocalDataSource, discoverNetworksRemoteDataSource));
  }
}
