/*
 * Builds NetworksAudienceViewModelFactory instances for Dagger from two providers, one for a
 * repository and one for a coroutine dispatcher. Each get() call pulls one value from each
 * provider, repository first and dispatcher second, and passes both to newInstance, which calls
 * the constructor. Nothing is cached here, so every get() returns a new factory object. The
 * constructor and create only store the providers, so no value is fetched until get() runs.
 */
package com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworksAudienceViewModelFactory_Factory implements Factory<NetworksAudienceViewModelFactory> {
  private final Provider<NetworksAudienceRepository> networksAudienceRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NetworksAudienceViewModelFactory_Factory(
      Provider<NetworksAudienceRepository> networksAudienceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networksAudienceRepositoryProvider = networksAudienceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworksAudienceViewModelFactory get() {
    // The arguments must follow the constructor's parameter order, with the repository first and
    // the dispatcher second.
    return newInstance(networksAudienceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static NetworksAudienceViewModelFactory_Factory create(
      Provider<NetworksAudienceRepository> networksAudienceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworksAudienceViewModelFactory_Factory(networksAudienceRepositoryProvider, dispatcherProvider);
  }

  // This method is static, so a caller holding both values can build the factory without any
  // Provider.
  public static NetworksAudienceViewModelFactory newInstance(
      NetworksAudienceRepository networksAudienceRepository, CoroutineDispatcher dispatcher) {
    return new NetworksAudienceViewModelFactory(networksAudienceRepository, dispatcher);
  }
}
