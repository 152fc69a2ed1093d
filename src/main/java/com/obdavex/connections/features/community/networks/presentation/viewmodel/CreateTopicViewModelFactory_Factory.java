/*
 * Builds CreateTopicViewModelFactory objects for Dagger from a NetworkTopicsRepository and a
 * CoroutineDispatcher. The Providers are stored by the constructor or by create. Each get() then
 * resolves both and passes them to newInstance, which calls the constructor. Nothing is built
 * until get() runs.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository;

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
public final class CreateTopicViewModelFactory_Factory implements Factory<CreateTopicViewModelFactory> {
  private final Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateTopicViewModelFactory_Factory(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkTopicsRepositoryProvider = networkTopicsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // No instance is cached: two get() calls give two different factory objects, though each may
  // receive the same repository if its Provider is scoped.
  @Override
  public CreateTopicViewModelFactory get() {
    return newInstance(networkTopicsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateTopicViewModelFactory_Factory create(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateTopicViewModelFactory_Factory(networkTopicsRepositoryProvider, ioDispatcherProvider);
  }

  // Takes ready objects rather than Providers, so a caller can build the factory without Dagger,
  // in the same argument order as the constructor.
  public static CreateTopicViewModelFactory newInstance(NetworkTopicsRepository networkTopicsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateTopicViewModelFactory(networkTopicsRepository, ioDispatcher);
  }
}
