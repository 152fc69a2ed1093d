/*
 * Supplies NetworkListViewModelFactory objects to Dagger from a MyNetworksRepository and a
 * CoroutineDispatcher. The two Providers are kept, and get() resolves both and forwards them to
 * newInstance, which calls the constructor. create wraps the Providers without resolving them.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkListViewModelFactory_Factory implements Factory<NetworkListViewModelFactory> {
  // Provider of the repository, passed first to the constructor.
  private final Provider<MyNetworksRepository> myNetworksRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworkListViewModelFactory_Factory(
      Provider<MyNetworksRepository> myNetworksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.myNetworksRepositoryProvider = myNetworksRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Builds a new factory per call. A failure from either Provider propagates out, and nothing is
  // returned.
  @Override
  public NetworkListViewModelFactory get() {
    return newInstance(myNetworksRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkListViewModelFactory_Factory create(
      Provider<MyNetworksRepository> myNetworksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkListViewModelFactory_Factory(myNetworksRepositoryProvider, ioDispatcherProvider);
  }

  // Direct construction from ready objects, in constructor order: repository, then dispatcher.
  public static NetworkListViewModelFactory newInstance(MyNetworksRepository myNetworksRepository,
      CoroutineDispatcher ioDispatcher) {
    return new NetworkListViewModelFactory(myNetworksRepository, ioDispatcher);
  }
}
