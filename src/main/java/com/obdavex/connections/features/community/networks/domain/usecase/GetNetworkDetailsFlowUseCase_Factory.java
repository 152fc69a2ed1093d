/*
 * Supplies GetNetworkDetailsFlowUseCase objects to Dagger. It keeps one repository provider, and
 * get() resolves it and hands the repository to newInstance, so two get() calls return two
 * distinct use case objects.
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
public final class GetNetworkDetailsFlowUseCase_Factory implements Factory<GetNetworkDetailsFlowUseCase> {
  private final Provider<NetworkDetailsRepository> repositoryProvider;

  // Only stores the provider; a null provider would surface as a NullPointerException on the first
  // get() call, not here.
  public GetNetworkDetailsFlowUseCase_Factory(
      Provider<NetworkDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNetworkDetailsFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNetworkDetailsFlowUseCase_Factory create(
      Provider<NetworkDetailsRepository> repositoryProvider) {
    return new GetNetworkDetailsFlowUseCase_Factory(repositoryProvider);
  }

  // Plain constructor call with no provider involved, usable when the repository is already
  // resolved.
  public static GetNetworkDetailsFlowUseCase newInstance(NetworkDetailsRepository repository) {
    return new GetNetworkDetailsFlowUseCase(repository);
  }
}
