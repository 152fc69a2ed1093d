/*
 * Creates DiscoverNetworksViewModelFactory objects for Dagger from a DiscoverNetworksRepository, a
 * JoinNetworkUseCase and a CoroutineDispatcher. Its inputs are the same three types as the
 * DiscoverNetworkListViewModelFactory builder. Each get() asks the three stored Providers for
 * values in turn and forwards them to newInstance, which calls the constructor. Calling create
 * only wraps the Providers.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;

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
public final class DiscoverNetworksViewModelFactory_Factory implements Factory<DiscoverNetworksViewModelFactory> {
  // Feeds the first constructor argument on each get().
  private final Provider<DiscoverNetworksRepository> networksRepositoryProvider;

  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  // Yields the dispatcher handed to the factory's constructor as its third argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DiscoverNetworksViewModelFactory_Factory(
      Provider<DiscoverNetworksRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves all three Providers on each call and wraps them in a new factory, so repeated calls
  // do not return the same object.
  @Override
  public DiscoverNetworksViewModelFactory get() {
    return newInstance(networksRepositoryProvider.get(), joinNetworkUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DiscoverNetworksViewModelFactory_Factory create(
      Provider<DiscoverNetworksRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DiscoverNetworksViewModelFactory_Factory(networksRepositoryProvider, joinNetworkUseCaseProvider, ioDispatcherProvider);
  }

  // Lets callers pass ready dependencies, for example in tests. The three distinct parameter types
  // mean a wrongly ordered call does not compile.
  public static DiscoverNetworksViewModelFactory newInstance(
      DiscoverNetworksRepository networksRepository, JoinNetworkUseCase joinNetworkUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DiscoverNetworksViewModelFactory(networksRepository, joinNetworkUseCase, ioDispatcher);
  }
}
