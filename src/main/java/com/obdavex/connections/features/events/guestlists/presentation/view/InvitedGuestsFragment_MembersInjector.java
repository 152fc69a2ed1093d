/*
 * Sets the two injectable fields of an InvitedGuestsFragment that already exists. injectMembers
 * asks its providers for a view-model factory and then for a login module, and hands each one to a
 * static setter that assigns the fragment's field directly. The injector keeps the providers for
 * its lifetime and calls them only inside injectMembers.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view;

import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an InvitedGuestsFragment that something else has already
 * constructed: its view-model factory and its login module.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitedGuestsFragment_MembersInjector implements MembersInjector<InvitedGuestsFragment> {
  private final Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  // Takes the factory first and the login module second, the reverse of
  // AttendingGuestsFragment_MembersInjector; only the generic types tell the two parameters apart.
  public InvitedGuestsFragment_MembersInjector(
      Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.invitedGuestsViewModelFactoryProvider = invitedGuestsViewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<InvitedGuestsFragment> create(
      Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new InvitedGuestsFragment_MembersInjector(invitedGuestsViewModelFactoryProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(InvitedGuestsFragment instance) {
    // The providers are asked once per call. A provider that returns a new object gives each
    // fragment its own factory.
    injectInvitedGuestsViewModelFactory(instance, invitedGuestsViewModelFactoryProvider.get());
    // Runs only after the factory field has been set, so if the factory provider throws, the login
    // module field is left as it was.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment.invitedGuestsViewModelFactory")
  public static void injectInvitedGuestsViewModelFactory(InvitedGuestsFragment instance,
      InvitedGuestsViewModel.Factory invitedGuestsViewModelFactory) {
    instance.invitedGuestsViewModelFactory = invitedGuestsViewModelFactory;
  }

  // Static, so the field can be set from an object already at hand; the annotation names the exact
  // field being written.
  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment.loginModule")
  public static void injectLoginModule(InvitedGuestsFragment instance, LoginModule loginModule) {
    // Writes the field directly, so it cannot be private; a null instance throws
    // NullPointerException, and a null loginModule is stored unchanged.
    instance.loginModule = loginModule;
  }
}
