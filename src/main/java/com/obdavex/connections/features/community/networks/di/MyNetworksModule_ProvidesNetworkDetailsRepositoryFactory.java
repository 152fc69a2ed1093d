/*
 * Builds a NetworkDetailsRepository by passing five dependencies to
 * MyNetworksModule.providesNetworkDetailsRepository. The five are an update-state flow, the
 * network-details local and remote data sources, and the local sources for the my-networks and
 * discover-networks lists. get resolves all five and delegates to the static
 * providesNetworkDetailsRepository, which calls the module and rejects a null result. Callers that
 * already hold the objects can call that static method themselves, and create just wraps the
 * constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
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
public final class MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory implements Factory<NetworkDetailsRepository> {
  private final MyNetworksModule module;

  // Provides a mutable state flow of NetworksUpdateState. The repository receives the flow object
  // itself, so any value it emits is seen by every other holder of that same flow instance.
  private final Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider;

  private final Provider<NetworkDetailsLocalDataSource> localDataSourceProvider;

  private final Provider<NetworkDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider;

  private final Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider;

  // Stores the module and the five providers as given, without resolving or null-checking them. A
  // null argument shows up only later, as a NullPointerException inside get.
  public MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory(MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<NetworkDetailsLocalDataSource> localDataSourceProvider,
      Provider<NetworkDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider) {
    this.module = module;
    this.networksUpdateStateProvider = networksUpdateStateProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.myNetworksLocalDataSourceProvider = myNetworksLocalDataSourceProvider;
    this.discoverNetworksLocalDataSourceProvider = discoverNetworksLocalDataSourceProvider;
  }

  @Override
  public NetworkDetailsRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // state flow through to the discover-networks source. Each call of get asks all five again
    // rather than reusing earlier results.
    return providesNetworkDetailsRepository(module, networksUpdateStateProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), myNetworksLocalDataSourceProvider.get(), discoverNetworksLocalDataSourceProvider.get());
  }

  public static MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory create(
      MyNetworksModule module,
      Provider<MutableStateFlow<NetworksUpdateState>> networksUpdateStateProvider,
      Provider<NetworkDetailsLocalDataSource> localDataSourceProvider,
      Provider<NetworkDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<MyNetworksLocalDataSource> myNetworksLocalDataSourceProvider,
      Provider<DiscoverNetworksLocalDataSource> discoverNetworksLocalDataSourceProvider) {
    return new MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory(module, networksUpdateStateProvider, localDataSourceProvider, remoteDataSourceProvider, myNetworksLocalDataSourceProvider, discoverNetworksLocalDataSourceProvider);
  }

  public static NetworkDetailsRepository providesNetworkDetailsRepository(MyNetworksModule instance,
      MutableStateFlow<NetworksUpdateState> networksUpdateState,
      NetworkDetailsLocalDataSource localDataSource, NetworkDetailsRemoteDataSource remoteDataSource,
      MyNetworksLocalDataSource myNetworksLocalDataSource,
      DiscoverNetworksLocalDataSource discoverNetworksLocalDataSource) {
    // checkNotNullFromProvides passes a non-null repository through unchanged and throws
    // NullPointerException if the module method returned null. Callers of this method therefore
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkDetailsRepository(networksUpdateState, localDataSource, remoteDataSource, myNetworksLocalDataSource, discoverNetworksLocalDataSource));
  }
}
