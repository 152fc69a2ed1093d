/*
 * Supplies a ManageSubscriptionActivity with a ProfileViewModelFactory, the same factory type the
 * profile fragment's injector sets, here stored in a field named viewModelFactory. The constructor
 * or create stores one provider. injectMembers reads that provider once per call, and the static
 * setter assigns the result.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.subscriptions;

import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ManageSubscriptionActivity_MembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  /**
   * Named after the activity's field rather than the factory type, matching the field named in the
   * setter's annotation.
   */
  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ManageSubscriptionActivity_MembersInjector(
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageSubscriptionActivity> create(
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    return new ManageSubscriptionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.view_profile.presentation.view.subscriptions.ManageSubscriptionActivity.viewModelFactory")
  public static void injectViewModelFactory(ManageSubscriptionActivity instance,
      ProfileViewModelFactory viewModelFactory) {
    // Replaces any factory already set and touches no other field of the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
