/*
 * Produces a FetchNetworkDetailsUseCase by passing a NetworkDetailsRepository from its provider to
 * MyNetworksModule, which builds the use case. The static method performs the same build for a
 * caller that already has a repository.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope appears only as metadata. The factory holds no instance of its own, so each get() yields
 * whatever the module builds on that call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory implements Factory<FetchNetworkDetailsUseCase> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider;

  public MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory(MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider) {
    this.module = module;
    this.networkDetailsRepositoryProvider = networkDetailsRepositoryProvider;
  }

  @Override
  public FetchNetworkDetailsUseCase get() {
    // The repository is requested fresh from its provider on every get(), not once when the
    // factory is created.
    return providesFetchNetworkDetailsUseCase(module, networkDetailsRepositoryProvider.get());
  }

  public static MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider) {
    return new MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory(module, networkDetailsRepositoryProvider);
  }

  public static FetchNetworkDetailsUseCase providesFetchNetworkDetailsUseCase(
      MyNetworksModule instance, NetworkDetailsRepository networkDetailsRepository) {
    // If the module returns null, this throws right away, so callers never receive a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.providesFetchNetworkDetailsUseCase(networkDetailsRepository));
  }
}
