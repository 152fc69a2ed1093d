/*
 * Supplies a DiscoverNetworkListFragment with its discoverNetworkListViewModelFactory. The
 * injector holds only a Provider. injectMembers fetches a factory from it and forwards it to a
 * static method that sets the fragment field, and code that already has a factory can call that
 * static method by itself.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discover_see_all;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverNetworkListFragment_MembersInjector implements MembersInjector<DiscoverNetworkListFragment> {
  /**
   * This is the only state the class holds, and it is read only inside injectMembers, once per
   * call.
   */
  private final Provider<DiscoverNetworkListViewModelFactory> discoverNetworkListViewModelFactoryProvider;

  public DiscoverNetworkListFragment_MembersInjector(
      Provider<DiscoverNetworkListViewModelFactory> discoverNetworkListViewModelFactoryProvider) {
    this.discoverNetworkListViewModelFactoryProvider = discoverNetworkListViewModelFactoryProvider;
  }

  /**
   * Callers get the MembersInjector interface type, and the returned object is the same as one
   * built with the constructor.
   */
  public static MembersInjector<DiscoverNetworkListFragment> create(
      Provider<DiscoverNetworkListViewModelFactory> discoverNetworkListViewModelFactoryProvider) {
    return new DiscoverNetworkListFragment_MembersInjector(discoverNetworkListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverNetworkListFragment instance) {
    // The fragment's field is set only here, so any read of it before injection sees the earlier
    // value.
    injectDiscoverNetworkListViewModelFactory(instance, discoverNetworkListViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment.discoverNetworkListViewModelFactory")
  public static void injectDiscoverNetworkListViewModelFactory(
      DiscoverNetworkListFragment instance, DiscoverNetworkListViewModelFactory discoverNetworkListViewModelFactory) {
    // There is no validation, so a null factory is stored, and the field's access must allow a
    // same-package write.
    instance.discoverNetworkListViewModelFactory = discoverNetworkListViewModelFactory;
  }
}
