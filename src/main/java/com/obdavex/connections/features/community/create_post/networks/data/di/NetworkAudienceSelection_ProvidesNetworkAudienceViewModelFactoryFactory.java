/*
 * Supplies a NetworksAudienceViewModelFactory by passing a NetworksAudienceRepository and a
 * CoroutineDispatcher to the NetworkAudienceSelection module's provider method. The repository
 * provider can be the sibling NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory.
 * That completes a chain from the networks DAO, through the local data source and the repository,
 * to this view model factory. get reads both providers and delegates to the static method, which
 * callers can also use with values already in hand.
 */
package com.obdavex.connections.features.community.create_post.networks.data.di;

import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository;
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory implements Factory<NetworksAudienceViewModelFactory> {
  private final NetworkAudienceSelection module;

  private final Provider<NetworksAudienceRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory(
      NetworkAudienceSelection module, Provider<NetworksAudienceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworksAudienceViewModelFactory get() {
    // The repository is requested before the dispatcher. The module method is called anew on every
    // get, and this class keeps no cached factory.
    return providesNetworkAudienceViewModelFactory(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory create(
      NetworkAudienceSelection module, Provider<NetworksAudienceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static NetworksAudienceViewModelFactory providesNetworkAudienceViewModelFactory(
      NetworkAudienceSelection instance, NetworksAudienceRepository repository,
      CoroutineDispatcher dispatcher) {
    // A null from the module fails here with a NullPointerException, instead of surfacing later
    // when a view model is created.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkAudienceViewModelFactory(repository, dispatcher));
  }
}
