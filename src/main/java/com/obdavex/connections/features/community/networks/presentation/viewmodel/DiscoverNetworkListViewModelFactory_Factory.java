/*
 * Produces DiscoverNetworkListViewModelFactory objects for Dagger from a
 * DiscoverNetworksRepository, a JoinNetworkUseCase and a CoroutineDispatcher. The three Providers
 * are kept as fields. get() resolves them in the listed order and passes the results to
 * newInstance, which calls the constructor. create stores the Providers only and does no
 * resolving.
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
public final class DiscoverNetworkListViewModelFactory_Factory implements Factory<DiscoverNetworkListViewModelFactory> {
  // Holds the repository Provider; its value is the first constructor argument.
  private final Provider<DiscoverNetworksRepository> networksRepositoryProvider;

  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  // Supplies the dispatcher, always the last argument passed to newInstance.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DiscoverNetworkListViewModelFactory_Factory(
      Provider<DiscoverNetworksRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Builds a new factory on each call after one lookup per Provider. A Provider that throws stops
  // construction, and no partly built object is returned.
  @Override
  public DiscoverNetworkListViewModelFactory get() {
    return newInstance(networksRepositoryProvider.get(), joinNetworkUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DiscoverNetworkListViewModelFactory_Factory create(
      Provider<DiscoverNetworksRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DiscoverNetworkListViewModelFactory_Factory(networksRepositoryProvider, joinNetworkUseCaseProvider, ioDispatcherProvider);
  }

  // Each parameter has a different type, so a change to the constructor's parameter order fails to
  // compile here rather than silently mixing arguments.
  public static DiscoverNetworkListViewModelFactory newInstance(
      DiscoverNetworksRepository networksRepository, JoinNetworkUseCase joinNetworkUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DiscoverNetworkListViewModelFactory(networksRepository, joinNetworkUseCase, ioDispatcher);
  }
}
