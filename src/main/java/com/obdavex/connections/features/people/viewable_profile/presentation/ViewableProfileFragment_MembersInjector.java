/*
 * Fills the viewableProfileViewModelFactory field of a ViewableProfileFragment that already
 * exists, following Dagger's MembersInjector contract. The single provider is kept from
 * construction onward. Each injectMembers call asks it for a value and passes that value to the
 * static setter, so a fragment injected again receives whatever the provider returns at that later
 * moment.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ViewableProfileFragment_MembersInjector implements MembersInjector<ViewableProfileFragment> {
  private final Provider<ViewableProfileViewModelFactory> viewableProfileViewModelFactoryProvider;

  public ViewableProfileFragment_MembersInjector(
      Provider<ViewableProfileViewModelFactory> viewableProfileViewModelFactoryProvider) {
    this.viewableProfileViewModelFactoryProvider = viewableProfileViewModelFactoryProvider;
  }

  public static MembersInjector<ViewableProfileFragment> create(
      Provider<ViewableProfileViewModelFactory> viewableProfileViewModelFactoryProvider) {
    return new ViewableProfileFragment_MembersInjector(viewableProfileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewableProfileFragment instance) {
    // No null check sits between the provider and the field, so a null from get() is stored as it
    // is.
    injectViewableProfileViewModelFactory(instance, viewableProfileViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileFragment.viewableProfileViewModelFactory")
  public static void injectViewableProfileViewModelFactory(
      ViewableProfileFragment instance, ViewableProfileViewModelFactory viewableProfileViewModelFactory) {
    // This is a direct field write, so the field must stay visible to this package, and the
    // annotation's string must keep naming that exact field.
    instance.viewableProfileViewModelFactory = viewableProfileViewModelFactory;
  }
}
