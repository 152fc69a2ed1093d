/*
 * Makes NetworkDetailsViewModelFactory objects for Dagger from a NetworkDetailsRepository, join
 * and leave network use cases, and a CoroutineDispatcher. The four Providers are stored. get()
 * resolves them in field order and passes the results to newInstance, which calls the constructor.
 * create only stores the Providers, so no dependency is resolved before get() is called.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase;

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
public final class NetworkDetailsViewModelFactory_Factory implements Factory<NetworkDetailsViewModelFactory> {
  // Holds a Provider of NetworkDetailsRepository, the value that goes first into the constructor.
  private final Provider<NetworkDetailsRepository> networksRepositoryProvider;

  // Supplies the join use case, passed second.
  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  // Supplies the leave use case, passed third.
  private final Provider<LeaveNetworkUseCase> leaveNetworkUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworkDetailsViewModelFactory_Factory(
      Provider<NetworkDetailsRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<LeaveNetworkUseCase> leaveNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.leaveNetworkUseCaseProvider = leaveNetworkUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call looks up all four Providers and returns a new factory. Whether it shares a
  // repository or use case with earlier factories depends on those Providers' scopes.
  @Override
  public NetworkDetailsViewModelFactory get() {
    return newInstance(networksRepositoryProvider.get(), joinNetworkUseCaseProvider.get(), leaveNetworkUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkDetailsViewModelFactory_Factory create(
      Provider<NetworkDetailsRepository> networksRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<LeaveNetworkUseCase> leaveNetworkUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkDetailsViewModelFactory_Factory(networksRepositoryProvider, joinNetworkUseCaseProvider, leaveNetworkUseCaseProvider, ioDispatcherProvider);
  }

  // All four parameter types differ, so the compiler rejects any call that passes the join and
  // leave use cases in the wrong slots.
  public static NetworkDetailsViewModelFactory newInstance(
      NetworkDetailsRepository networksRepository, JoinNetworkUseCase joinNetworkUseCase,
      LeaveNetworkUseCase leaveNetworkUseCase, CoroutineDispatcher ioDispatcher) {
    return new NetworkDetailsViewModelFactory(networksRepository, joinNetworkUseCase, leaveNetworkUseCase, ioDispatcher);
  }
}
