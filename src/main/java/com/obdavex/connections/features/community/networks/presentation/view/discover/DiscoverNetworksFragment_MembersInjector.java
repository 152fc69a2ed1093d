/*
 * Gives a DiscoverNetworksFragment its discoverNetworksViewModelFactory under Dagger's
 * MembersInjector contract. A Provider is captured at construction, and injectMembers pulls a
 * factory from it on each call. The static setter is the only code that writes the fragment's
 * field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discover;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverNetworksFragment_MembersInjector implements MembersInjector<DiscoverNetworksFragment> {
  /**
   * This is read on each injection instead of being resolved once, so a single injector can serve
   * many fragments.
   */
  private final Provider<DiscoverNetworksViewModelFactory> discoverNetworksViewModelFactoryProvider;

  public DiscoverNetworksFragment_MembersInjector(
      Provider<DiscoverNetworksViewModelFactory> discoverNetworksViewModelFactoryProvider) {
    this.discoverNetworksViewModelFactoryProvider = discoverNetworksViewModelFactoryProvider;
  }

  /**
   * This is a static factory equal to calling the constructor, but it is typed as the interface.
   */
  public static MembersInjector<DiscoverNetworksFragment> create(
      Provider<DiscoverNetworksViewModelFactory> discoverNetworksViewModelFactoryProvider) {
    return new DiscoverNetworksFragment_MembersInjector(discoverNetworksViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverNetworksFragment instance) {
    // Until this line runs, the fragment's field keeps its prior value, so injection must precede
    // any use of the factory.
    injectDiscoverNetworksViewModelFactory(instance, discoverNetworksViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment.discoverNetworksViewModelFactory")
  public static void injectDiscoverNetworksViewModelFactory(
      DiscoverNetworksFragment instance, DiscoverNetworksViewModelFactory discoverNetworksViewModelFactory) {
    // The value is assigned with no check, so null passes through, and a private field would not
    // compile here.
    instance.discoverNetworksViewModelFactory = discoverNetworksViewModelFactory;
  }
}
