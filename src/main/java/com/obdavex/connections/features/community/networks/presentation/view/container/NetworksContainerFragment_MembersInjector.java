/*
 * Fills the networksContainerViewModelFactory field of a NetworksContainerFragment. A Provider is
 * stored when the injector is built, and injectMembers reads one factory from it at call time. The
 * static method then assigns that factory to the fragment, and callers that already hold a factory
 * can use that method directly.
 */
package com.obdavex.connections.features.community.networks.presentation.view.container;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworksContainerViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworksContainerFragment_MembersInjector implements MembersInjector<NetworksContainerFragment> {
  /**
   * This is held as a Provider rather than a factory, so the lookup is put off until injection and
   * repeated on each call.
   */
  private final Provider<NetworksContainerViewModelFactory> networksContainerViewModelFactoryProvider;

  public NetworksContainerFragment_MembersInjector(
      Provider<NetworksContainerViewModelFactory> networksContainerViewModelFactoryProvider) {
    this.networksContainerViewModelFactoryProvider = networksContainerViewModelFactoryProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<NetworksContainerFragment> create(
      Provider<NetworksContainerViewModelFactory> networksContainerViewModelFactoryProvider) {
    return new NetworksContainerFragment_MembersInjector(networksContainerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworksContainerFragment instance) {
    // The provider is queried here and not earlier, so each injection gets whatever the provider
    // hands out at that moment.
    injectNetworksContainerViewModelFactory(instance, networksContainerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment.networksContainerViewModelFactory")
  public static void injectNetworksContainerViewModelFactory(
      NetworksContainerFragment instance, NetworksContainerViewModelFactory networksContainerViewModelFactory) {
    // A null argument is stored as is, and the field must be reachable from this package, so it
    // cannot be private.
    instance.networksContainerViewModelFactory = networksContainerViewModelFactory;
  }
}
