/*
 * Puts a NetworkListViewModelFactory into a NetworksListFragment's networkListViewModelFactory
 * field. The provider captured in the constructor is queried once per injectMembers call. The
 * result goes to a static setter that assigns the field directly.
 */
package com.obdavex.connections.features.community.networks.presentation.view.list;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkListViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworksListFragment_MembersInjector implements MembersInjector<NetworksListFragment> {
  /**
   * This stays unresolved until injection, and each injectMembers call triggers a separate get.
   */
  private final Provider<NetworkListViewModelFactory> networkListViewModelFactoryProvider;

  public NetworksListFragment_MembersInjector(
      Provider<NetworkListViewModelFactory> networkListViewModelFactoryProvider) {
    this.networkListViewModelFactoryProvider = networkListViewModelFactoryProvider;
  }

  /**
   * This is the same as the constructor, returned through the MembersInjector type.
   */
  public static MembersInjector<NetworksListFragment> create(
      Provider<NetworkListViewModelFactory> networkListViewModelFactoryProvider) {
    return new NetworksListFragment_MembersInjector(networkListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworksListFragment instance) {
    // This must run before the fragment touches its factory field, which is unset before then.
    injectNetworkListViewModelFactory(instance, networkListViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment.networkListViewModelFactory")
  public static void injectNetworkListViewModelFactory(NetworksListFragment instance,
      NetworkListViewModelFactory networkListViewModelFactory) {
    // The assignment is direct and unchecked, so null is kept and the field cannot be private.
    instance.networkListViewModelFactory = networkListViewModelFactory;
  }
}
