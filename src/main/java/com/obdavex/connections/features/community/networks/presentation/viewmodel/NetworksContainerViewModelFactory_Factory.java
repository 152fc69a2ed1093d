/*
 * Builds NetworksContainerViewModelFactory objects for Dagger from a MyNetworksRepository and a
 * CoroutineDispatcher. These are the same two input types the NetworkListViewModelFactory builder
 * takes. get() pulls one value from each stored Provider and passes both to newInstance, which
 * calls the constructor. create only keeps the Providers for later.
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
public final class NetworksContainerViewModelFactory_Factory implements Factory<NetworksContainerViewModelFactory> {
  // Provides the repository argument. Whether it is the same object as another consumer's comes
  // from this Provider's scope.
  private final Provider<MyNetworksRepository> myNetworksRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworksContainerViewModelFactory_Factory(
      Provider<MyNetworksRepository> myNetworksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.myNetworksRepositoryProvider = myNetworksRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // No caching: every call resolves both Providers again and returns a distinct factory.
  @Override
  public NetworksContainerViewModelFactory get() {
    return newInstance(myNetworksRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworksContainerViewModelFactory_Factory create(
      Provider<MyNetworksRepository> myNetworksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworksContainerViewModelFactory_Factory(myNetworksRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the factory from plain objects, so callers outside Dagger can use it with the
  // repository first and the dispatcher second.
  public static NetworksContainerViewModelFactory newInstance(
      MyNetworksRepository myNetworksRepository, CoroutineDispatcher ioDispatcher) {
    return new NetworksContainerViewModelFactory(myNetworksRepository, ioDispatcher);
  }
}
