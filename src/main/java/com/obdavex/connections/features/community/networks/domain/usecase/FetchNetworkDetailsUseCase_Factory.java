/*
 * Supplies FetchNetworkDetailsUseCase objects to Dagger. The factory holds a repository provider,
 * and each get() call asks that provider for a repository and passes it to newInstance, which
 * builds a new use case, so no use case is cached here.
 */
package com.obdavex.connections.features.community.networks.domain.usecase;

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchNetworkDetailsUseCase_Factory implements Factory<FetchNetworkDetailsUseCase> {
  // Not called at construction; it is asked for a repository anew on every get() call.
  private final Provider<NetworkDetailsRepository> repositoryProvider;

  public FetchNetworkDetailsUseCase_Factory(Provider<NetworkDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchNetworkDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchNetworkDetailsUseCase_Factory create(
      Provider<NetworkDetailsRepository> repositoryProvider) {
    return new FetchNetworkDetailsUseCase_Factory(repositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds, without going through any
  // provider.
  public static FetchNetworkDetailsUseCase newInstance(NetworkDetailsRepository repository) {
    return new FetchNetworkDetailsUseCase(repository);
  }
}
