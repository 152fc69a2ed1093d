/*
 * Sets the searchViewModelFactory field of a MeditationsSearchFragment from a Dagger provider,
 * because the framework can recreate fragments with their no-argument constructor. A component
 * creates the injector through create and calls injectMembers on each fragment, typically before
 * it builds its view model. The static inject method performs the same single field write for
 * callers that already hold a factory.
 */
package com.obdavex.mva.meditation.search.presentation.ui;

import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeditationsSearchFragment_MembersInjector implements MembersInjector<MeditationsSearchFragment> {
  private final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  public MeditationsSearchFragment_MembersInjector(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
  }

  public static MembersInjector<MeditationsSearchFragment> create(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider) {
    return new MeditationsSearchFragment_MembersInjector(searchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeditationsSearchFragment instance) {
    // A new get happens per fragment instance. A fragment recreated after a configuration change
    // is injected again and may receive a different factory object unless the binding is scoped.
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment.searchViewModelFactory")
  public static void injectSearchViewModelFactory(MeditationsSearchFragment instance,
      SearchViewModelFactory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }
}
