/*
 * Sets the networkDetailsViewModelFactory field of a NetworkDetailsActivity under Dagger's
 * MembersInjector contract. The injector keeps a Provider, and each injectMembers call takes one
 * factory from it and passes it to the static method that writes the field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.details;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworkDetailsActivity_MembersInjector implements MembersInjector<NetworkDetailsActivity> {
  /**
   * The provider is asked on every injectMembers call, not once when the injector is built.
   */
  private final Provider<NetworkDetailsViewModelFactory> networkDetailsViewModelFactoryProvider;

  public NetworkDetailsActivity_MembersInjector(
      Provider<NetworkDetailsViewModelFactory> networkDetailsViewModelFactoryProvider) {
    this.networkDetailsViewModelFactoryProvider = networkDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<NetworkDetailsActivity> create(
      Provider<NetworkDetailsViewModelFactory> networkDetailsViewModelFactoryProvider) {
    return new NetworkDetailsActivity_MembersInjector(networkDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkDetailsActivity instance) {
    // The field keeps its earlier value until this runs, so the activity must be injected before
    // it reads the factory.
    injectNetworkDetailsViewModelFactory(instance, networkDetailsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.details.NetworkDetailsActivity.networkDetailsViewModelFactory")
  public static void injectNetworkDetailsViewModelFactory(NetworkDetailsActivity instance,
      NetworkDetailsViewModelFactory networkDetailsViewModelFactory) {
    // This is a direct write with no null check, so the field must stay visible to this package
    // (not private) for it to compile.
    instance.networkDetailsViewModelFactory = networkDetailsViewModelFactory;
  }
}
