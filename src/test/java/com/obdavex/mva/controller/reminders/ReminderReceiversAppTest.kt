package com.obdavex.mva.controller.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.home.HomeActivity
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowAlarmManager
import start.StartApplication
import unnamed.AppDatabaseProvider

// The manifest's reminder receivers in the booted app: a quest reminder's alarm posts the reminder
// notification (its tap opens home) and sets the alarm again for the next day; after a reboot the boot
// receiver, enabled while reminders are scheduled, sets the stored reminders' alarms again.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReminderReceiversAppTest {

  private val app = RuntimeEnvironment.getApplication()
  private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

  private fun at(hour: Int, minute: Int, daysOn: Int) = Calendar.getInstance().apply {
    add(Calendar.DATE, daysOn); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
  }.timeInMillis

  private fun waitForAlarms() {
    val until = System.currentTimeMillis() + 60_000
    while (alarms.isEmpty() && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
  }

  @Test
  fun reminderAlarmNotifiesAndSetsTheNextDay() {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    app.sendBroadcast(Intent(app, QuestReminderAlarmBroadcastReceiver::class.java)
      .putExtra("quest_reminder_id", 1111).putExtra("quest_reminder", at(7, 30, -1)))
    shadowOf(Looper.getMainLooper()).idle()

    val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    assertEquals("Reminder Channel", notification.channelId)
    assertEquals(app.getString(R.string.reminder_notification_title),
      notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

    val alarm = alarms.single()
    // The next 07:30 to come: today's before 07:30, else tomorrow's.
    assertEquals(at(7, 30, 0).takeIf { it > System.currentTimeMillis() } ?: at(7, 30, 1), alarm.triggerAtTime)
    assertEquals(1111, shadowOf(alarm.operation).savedIntent.getIntExtra("quest_reminder_id", 0))
  }

  @Test
  fun bootSetsTheStoredRemindersAgain() = runBlocking {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    val time = at(20, 15, 1)
    AppDatabaseProvider.getAppDatabase(app)!!.questReminderDao().addAll(listOf(QuestReminder(1212, java.util.Date(time), true)))
    // As scheduling reminders leaves it: the boot receiver enabled.
    app.packageManager.setComponentEnabledSetting(ComponentName(app, AlarmBootReceiver::class.java),
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
    waitForAlarms()

    val alarm = alarms.single()
    assertEquals(time, alarm.triggerAtTime)
    assertEquals(QuestReminderAlarmBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    assertEquals(1212, shadowOf(alarm.operation).savedIntent.getIntExtra("quest_reminder_id", 0))
  }
}
