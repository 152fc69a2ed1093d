/*
 * Fills the two injected fields of a MakeCommitmentActivity that already exists. A component
 * builds this injector with two providers through create, then calls injectMembers. injectMembers
 * asks each provider for a value and hands it to a static setter. The static setters can also be
 * called on their own with ready values, skipping the providers.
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
public final class MakeCommitmentActivity_MembersInjector implements MembersInjector<MakeCommitmentActivity> {
  /**
   * Read only in injectMembers, so injecting two activities with one injector makes two separate
   * get() calls on this provider.
   */
  private final Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MakeCommitmentActivity_MembersInjector(
      Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.reminderViewModelFactoryProvider = reminderViewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MakeCommitmentActivity> create(
      Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MakeCommitmentActivity_MembersInjector(reminderViewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(MakeCommitmentActivity instance) {
    // The factory is fetched and stored before the analytics helper; if this get() throws,
    // analyticsHelper stays unset.
    injectReminderViewModelFactory(instance, reminderViewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity.reminderViewModelFactory")
  public static void injectReminderViewModelFactory(MakeCommitmentActivity instance,
      ReminderViewModelFactory reminderViewModelFactory) {
    // Direct field write, so reminderViewModelFactory cannot be private in MakeCommitmentActivity;
    // no null check is made, and whatever arrives is stored.
    instance.reminderViewModelFactory = reminderViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity.analyticsHelper")
  public static void injectAnalyticsHelper(MakeCommitmentActivity instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
