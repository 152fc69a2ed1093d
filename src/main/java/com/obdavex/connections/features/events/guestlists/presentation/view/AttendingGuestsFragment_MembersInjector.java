package com.obdavex.connections.features.events.guestlists.presentation.view;

import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an AttendingGuestsFragment that something else has already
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
public final class AttendingGuestsFragment_MembersInjector implements MembersInjector<AttendingGuestsFragment> {
  // This is resolved on each injectMembers call rather than at construction, so one injector can
  // serve many fragment instances.
  private final Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider;

  public AttendingGuestsFragment_MembersInjector(
      Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider) {
    this.attendingGuestsViewModelFactoryProvider = attendingGuestsViewModelFactoryProvider;
  }

  public static MembersInjector<AttendingGuestsFragment> create(
      Provider<AttendingGuestsViewModel.Factory> attendingGuestsViewModelFactoryProvider) {
    return new AttendingGuestsFragment_MembersInjector(attendingGuestsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendingGuestsFragment instance) {
    // The provider is asked once per call. A provider that returns a new object gives each
    // fragment its own factory.
    injectAttendingGuestsViewModelFactory(instance, attendingGuestsViewModelFactoryProvider.get());
  }

  // The string names the exact field this method writes, so it must change if that field is
  // renamed.
  @InjectedFieldSignature("com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment.attendingGuestsViewModelFactory")
  public static void injectAttendingGuestsViewModelFactory(AttendingGuestsFragment instance,
      AttendingGuestsViewModel.Factory attendingGuestsViewModelFactory) {
    // This is a plain assignment with no null check, so the field must be visible to this package.
    instance.attendingGuestsViewModelFactory = attendingGuestsViewModelFactory;
  }
}
