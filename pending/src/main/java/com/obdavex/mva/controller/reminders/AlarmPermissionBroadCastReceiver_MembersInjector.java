/*
 * Sets the remindersRepo field on an AlarmPermissionBroadCastReceiver instance that was created
 * elsewhere. The injector holds only a ReminderRepository provider. injectMembers takes one
 * repository from it on every call and hands it to injectRemindersRepo, whose single assignment is
 * the only write to the field made here.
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
public final class AlarmPermissionBroadCastReceiver_MembersInjector implements MembersInjector<AlarmPermissionBroadCastReceiver> {
  private final Provider<ReminderRepository> remindersRepoProvider;

  public AlarmPermissionBroadCastReceiver_MembersInjector(
      Provider<ReminderRepository> remindersRepoProvider) {
    this.remindersRepoProvider = remindersRepoProvider;
  }

  public static MembersInjector<AlarmPermissionBroadCastReceiver> create(
      Provider<ReminderRepository> remindersRepoProvider) {
    return new AlarmPermissionBroadCastReceiver_MembersInjector(remindersRepoProvider);
  }

  @Override
  public void injectMembers(AlarmPermissionBroadCastReceiver instance) {
    // Injecting the same receiver twice asks the provider again and overwrites the earlier value,
    // since no check for an existing field value is made.
    injectRemindersRepo(instance, remindersRepoProvider.get());
  }

  /**
   * Injects the given repository into the {@code remindersRepo} field of an instance of {@link
   * AlarmPermissionBroadCastReceiver}.
   */
  @InjectedFieldSignature("com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver.remindersRepo")
  public static void injectRemindersRepo(AlarmPermissionBroadCastReceiver instance,
      ReminderRepository remindersRepo) {
    instance.remindersRepo = remindersRepo;
  }
}
