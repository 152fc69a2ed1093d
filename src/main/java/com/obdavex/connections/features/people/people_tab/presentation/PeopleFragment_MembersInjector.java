/*
 * Supplies a PeopleFragment with its viewModelFactory field, taking the value from a Provider each
 * time injectMembers runs.
 */
package com.obdavex.connections.features.people.people_tab.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<PeopleViewModelFactory> viewModelFactoryProvider;

  public PeopleFragment_MembersInjector(Provider<PeopleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<PeopleViewModelFactory> viewModelFactoryProvider) {
    return new PeopleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    // Calls get() on every injection, so whether two fragments end up sharing one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment.viewModelFactory")
  public static void injectViewModelFactory(PeopleFragment instance,
      PeopleViewModelFactory viewModelFactory) {
    // Assigns the field directly, so that field cannot be private in PeopleFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
