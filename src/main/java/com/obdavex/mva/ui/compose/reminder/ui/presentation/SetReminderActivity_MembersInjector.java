/*
 * Fills the two injected fields of a SetReminderActivity, a SetReminderViewModelFactory and an
 * MVAnalyticsHelper. create stores one provider for each. injectMembers resolves them in that
 * order and hands each value to its static setter, which assigns the field directly. The setters
 * let a caller set either field alone without building the injector.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SetReminderActivity_MembersInjector implements MembersInjector<SetReminderActivity> {
  private final Provider<SetReminderViewModelFactory> setReminderViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public SetReminderActivity_MembersInjector(
      Provider<SetReminderViewModelFactory> setReminderViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.setReminderViewModelFactoryProvider = setReminderViewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SetReminderActivity> create(
      Provider<SetReminderViewModelFactory> setReminderViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new SetReminderActivity_MembersInjector(setReminderViewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SetReminderActivity instance) {
    // The view model factory is written first; if its get() throws, the analytics helper is never
    // requested or set.
    injectSetReminderViewModelFactory(instance, setReminderViewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity.setReminderViewModelFactory")
  public static void injectSetReminderViewModelFactory(SetReminderActivity instance,
      SetReminderViewModelFactory setReminderViewModelFactory) {
    instance.setReminderViewModelFactory = setReminderViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity.analyticsHelper")
  public static void injectAnalyticsHelper(SetReminderActivity instance,
      MVAnalyticsHelper analyticsHelper) {
    // Plain assignment with no null check; the field in SetReminderActivity must be at least
    // package-visible for this write to compile.
    instance.analyticsHelper = analyticsHelper;
  }
}
