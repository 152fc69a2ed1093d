/*
 * Sets the remindersRepo field of an AlarmBootReceiver after the receiver already exists, rather
 * than through its constructor. The constructor or create keeps a ReminderRepository provider;
 * injectMembers asks it for one repository per call and passes it to the static
 * injectRemindersRepo, which assigns the field.
 */
package com.obdavex.mva.controller.reminders;

import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmBootReceiver_MembersInjector implements MembersInjector<AlarmBootReceiver> {
  private final Provider<ReminderRepository> remindersRepoProvider;

  public AlarmBootReceiver_MembersInjector(Provider<ReminderRepository> remindersRepoProvider) {
    this.remindersRepoProvider = remindersRepoProvider;
  }

  public static MembersInjector<AlarmBootReceiver> create(
      Provider<ReminderRepository> remindersRepoProvider) {
    return new AlarmBootReceiver_MembersInjector(remindersRepoProvider);
  }

  @Override
  public void injectMembers(AlarmBootReceiver instance) {
    // The repository is fetched here, not when the injector is built, so each receiver injected
    // gets whatever the provider returns at that moment.
    injectRemindersRepo(instance, remindersRepoProvider.get());
  }

  /**
   * Injects the given repository into the {@code remindersRepo} field of an instance of {@link
   * AlarmBootReceiver}.
   */
  @InjectedFieldSignature("com.obdavex.mva.controller.reminders.AlarmBootReceiver.remindersRepo")
  public static void injectRemindersRepo(AlarmBootReceiver instance,
      ReminderRepository remindersRepo) {
    instance.remindersRepo = remindersRepo;
  }
}
