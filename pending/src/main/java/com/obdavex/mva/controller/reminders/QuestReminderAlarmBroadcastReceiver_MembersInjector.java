/*
 * Fills the questsRepository field of a QuestReminderAlarmBroadcastReceiver that already exists. A
 * QuestsRepository provider is stored when the injector is built through create or the
 * constructor. injectMembers pulls one repository from that provider per call and passes it to the
 * static injectQuestsRepository, which writes the field.
 */
package com.obdavex.mva.controller.reminders;

import com.obdavex.mva.quests.data.repository.QuestsRepository;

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
public final class QuestReminderAlarmBroadcastReceiver_MembersInjector implements MembersInjector<QuestReminderAlarmBroadcastReceiver> {
  private final Provider<QuestsRepository> questsRepositoryProvider;

  public QuestReminderAlarmBroadcastReceiver_MembersInjector(
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  public static MembersInjector<QuestReminderAlarmBroadcastReceiver> create(
      Provider<QuestsRepository> questsRepositoryProvider) {
    return new QuestReminderAlarmBroadcastReceiver_MembersInjector(questsRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestReminderAlarmBroadcastReceiver instance) {
    // The provider is consulted on every call, so whether receivers share one repository depends
    // on how that provider is bound.
    injectQuestsRepository(instance, questsRepositoryProvider.get());
  }

  /**
   * Injects the given repository into the {@code questsRepository} field of an instance of
   * {@link QuestReminderAlarmBroadcastReceiver}.
   */
  @InjectedFieldSignature("com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver.questsRepository")
  public static void injectQuestsRepository(QuestReminderAlarmBroadcastReceiver instance,
      QuestsRepository questsRepository) {
    // Plain assignment, so a null repository is stored as is.
    instance.questsRepository = questsRepository;
  }
}
