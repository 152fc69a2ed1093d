package com.obdavex.connections.features.events.guestlists.presentation.view;

import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an InvitedGuestsFragment that something else has already
 * constructed. Here that is only the view-model factory.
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
  // This is resolved on each injectMembers call rather than at construction, so one injector can
  // serve many fragment instances.
  private final Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider;

  public InvitedGuestsFragment_MembersInjector(
      Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider) {
    this.invitedGuestsViewModelFactoryProvider = invitedGuestsViewModelFactoryProvider;
  }

  public static MembersInjector<InvitedGuestsFragment> create(
      Provider<InvitedGuestsViewModel.Factory> invitedGuestsViewModelFactoryProvider) {
    return new InvitedGuestsFragment_MembersInjector(invitedGuestsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvitedGuestsFragment instance) {
    // The provider is asked once per call. A provider that returns a new object gives each
    // fragment its own factory.
    injectInvitedGuestsViewModelFactory(instance, invitedGuestsViewModelFactoryProvider.get());
  }

  // The string names the exact field this method writes, so it must change if that field is
  // renamed.
  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment.invitedGuestsViewModelFactory")
  public static void injectInvitedGuestsViewModelFactory(InvitedGuestsFragment instance,
      InvitedGuestsViewModel.Factory invitedGuestsViewModelFactory) {
    // This is a plain assignment with no null check, so the field must be visible to this package.
    instance.invitedGuestsViewModelFactory = invitedGuestsViewModelFactory;
  }
}
