/*
 * Declares a Dagger component that takes bindings from AppComponent and adds those of
 * ReminderModule and InitializerModule, so its graph can build the reminder repository and view
 * model factories. Each inject method fills the annotated members of one receiver, activity or
 * fragment. A caller must build the component with an AppComponent and call inject on itself
 * before reading those members.
 */
package com.obdavex.mva.ui.compose.reminder.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.controller.reminders.AlarmBootReceiver
import com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import dagger.Component

/**
 * With ActivityScope, each scoped binding is made once per component instance, not once per app.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReminderModule::class, InitializerModule::class])
interface ReminderComponent {
  fun inject(alarmBootReceiver: AlarmBootReceiver)

  fun inject(alarmBroadcastReceiver: QuestReminderAlarmBroadcastReceiver)

  fun inject(activity: QuestRemindersActivity)

  fun inject(reminderCommitment: MakeCommitmentActivity)

  fun inject(alarmBroadcastReceiver: AlarmPermissionBroadCastReceiver)

  fun inject(setReminderActivity: SetReminderActivity)

  fun inject(fragment: QuestCalendarBottomSheetDialogFragment)
}
