/*
 * Sets the two injectable fields of an AttendingGuestsFragment that already exists, using two
 * javax.inject providers. injectMembers gets a login module and then a view-model factory, and
 * passes each one to a static setter that writes it straight into the fragment. The injector holds
 * the providers for its whole lifetime and calls them only inside injectMembers.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view;

import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an AttendingGuestsFragment that something else has already
 * constructed: its login module and its view-model factory.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttendingGuestsFragment_MembersInjector implements MembersInjector<AttendingGuestsFragment> {
  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider;

  // Only stores the providers and calls neither of them, so a null provider shows up as a
  // NullPointerException at the first injectMembers call, not here.
  public AttendingGuestsFragment_MembersInjector(
      Provider<LoginModule> loginModuleProvider,
      Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider) {
    this.loginModuleProvider = loginModuleProvider;
    this.attendingGuestsViewModelFactoryProvider = attendingGuestsViewModelFactoryProvider;
  }

  public static MembersInjector<AttendingGuestsFragment> create(
      Provider<LoginModule> loginModuleProvider,
      Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider) {
    return new AttendingGuestsFragment_MembersInjector(loginModuleProvider, attendingGuestsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendingGuestsFragment instance) {
    // The providers are asked once per call. A provider that returns a new object gives each
    // fragment its own factory.
    injectLoginModule(instance, loginModuleProvider.get());
    // Runs only after the login module field has been set, so if the login provider throws, this
    // line never runs and the factory field keeps its previous value.
    injectAttendingGuestsViewModelFactory(instance, attendingGuestsViewModelFactoryProvider.get());
  }

  // Static, so another injector can set this single field with an object it already holds, without
  // a provider; the annotation gives the fully qualified name of the field it writes.
  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment.loginModule")
  public static void injectLoginModule(AttendingGuestsFragment instance, LoginModule loginModule) {
    // This is a plain field write, so the field must not be private; a null instance throws
    // NullPointerException, and a null loginModule is stored as it is.
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment.attendingGuestsViewModelFactory")
  public static void injectAttendingGuestsViewModelFactory(AttendingGuestsFragment instance,
      AttendingGuestsViewModel.Factory attendingGuestsViewModelFactory) {
    instance.attendingGuestsViewModelFactory = attendingGuestsViewModelFactory;
  }
}
