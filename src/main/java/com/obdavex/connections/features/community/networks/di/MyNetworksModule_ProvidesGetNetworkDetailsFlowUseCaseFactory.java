/*
 * Supplies a GetNetworkDetailsFlowUseCase by handing a NetworkDetailsRepository, pulled from its
 * provider, to MyNetworksModule's provides method. The static variant does the same thing without
 * a provider when the repository is already in hand.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only metadata records the activity scope. This class keeps nothing between calls, so each get()
 * goes back to the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory implements Factory<GetNetworkDetailsFlowUseCase> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider;

  public MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory(MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider) {
    this.module = module;
    this.networkDetailsRepositoryProvider = networkDetailsRepositoryProvider;
  }

  @Override
  public GetNetworkDetailsFlowUseCase get() {
    // The provider is resolved inside get(), so the repository binding only has to be usable by
    // the time a use case is requested.
    return providesGetNetworkDetailsFlowUseCase(module, networkDetailsRepositoryProvider.get());
  }

  public static MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider) {
    return new MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory(module, networkDetailsRepositoryProvider);
  }

  public static GetNetworkDetailsFlowUseCase providesGetNetworkDetailsFlowUseCase(
      MyNetworksModule instance, NetworkDetailsRepository networkDetailsRepository) {
    // A null result from the module raises an exception here instead of passing a null use case
    // onward.
    return Preconditions.checkNotNullFromProvides(instance.providesGetNetworkDetailsFlowUseCase(networkDetailsRepository));
  }
}
