/*
 * Provides a SearchNetworkFragment with its searchNetworkViewModelFactory via Dagger's
 * MembersInjector contract. The injector wraps a Provider, and injectMembers takes one factory
 * from it per call. A static setter assigns that factory to the fragment's field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.search;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchNetworkFragment_MembersInjector implements MembersInjector<SearchNetworkFragment> {
  /**
   * This is kept unresolved, and it is read once for each fragment passed to injectMembers.
   */
  private final Provider<SearchNetworkViewModelFactory> searchNetworkViewModelFactoryProvider;

  public SearchNetworkFragment_MembersInjector(
      Provider<SearchNetworkViewModelFactory> searchNetworkViewModelFactoryProvider) {
    this.searchNetworkViewModelFactoryProvider = searchNetworkViewModelFactoryProvider;
  }

  /**
   * This wraps the provider in a new injector and exposes it only as MembersInjector.
   */
  public static MembersInjector<SearchNetworkFragment> create(
      Provider<SearchNetworkViewModelFactory> searchNetworkViewModelFactoryProvider) {
    return new SearchNetworkFragment_MembersInjector(searchNetworkViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchNetworkFragment instance) {
    // Until this runs, the fragment's field holds its earlier value, so injection comes before any
    // use of the factory.
    injectSearchNetworkViewModelFactory(instance, searchNetworkViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment.searchNetworkViewModelFactory")
  public static void injectSearchNetworkViewModelFactory(SearchNetworkFragment instance,
      SearchNetworkViewModelFactory searchNetworkViewModelFactory) {
    // Any value, null included, is stored as given, so the field has to be accessible from this
    // package.
    instance.searchNetworkViewModelFactory = searchNetworkViewModelFactory;
  }
}
