/*
 * Supplies a QuestCalendarBottomSheetDialogFragment with its single dependency, a
 * SetReminderViewModelFactory. create stores a provider, and injectMembers fetches one value from
 * it and passes it to the static setter, which writes the fragment's viewModelFactory field. The
 * setter can also be called directly with a factory already in hand.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuestCalendarBottomSheetDialogFragment_MembersInjector implements MembersInjector<QuestCalendarBottomSheetDialogFragment> {
  private final Provider<SetReminderViewModelFactory> viewModelFactoryProvider;

  public QuestCalendarBottomSheetDialogFragment_MembersInjector(
      Provider<SetReminderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestCalendarBottomSheetDialogFragment> create(
      Provider<SetReminderViewModelFactory> viewModelFactoryProvider) {
    return new QuestCalendarBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestCalendarBottomSheetDialogFragment instance) {
    // The provider is asked anew on each call, so two fragments injected by one injector each
    // trigger their own get().
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(QuestCalendarBottomSheetDialogFragment instance,
      SetReminderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
