package com.obdavex.mva.ui.compose.reminder

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderAt
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderEvent
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderViewModel
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import start.StartApplication
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// The reminder screen in the booted app (its Hilt component injects the factory): once a day at
// 07:30, the set-time button schedules an exact alarm for the reminder receiver at that time, the
// reminder is stored as scheduled, and the screen closes with result 207.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetReminderAppTest {

  @Test
  fun settingAReminderSchedulesIt() = runBlocking {
    val server = AppServer.start()
    try {
      ShadowAlarmManager.setCanScheduleExactAlarms(true)
      val app = RuntimeEnvironment.getApplication()
      // The app's database is open by the time quest details leads here (the home screen opens it).
      val database = AppDatabaseProvider.getAppDatabase(app)!!
      PreferenceManager.initialize(app)
      val time = Calendar.getInstance().apply {
        add(Calendar.DATE, 1)
        set(Calendar.HOUR_OF_DAY, 7)
        set(Calendar.MINUTE, 30)
        set(Calendar.SECOND, 42)
      }.time
      val intent = SetReminderActivity.getIntent(app, longArrayOf(time.time), SetReminderAt.ONCE_A_DAY)
      val controller = Robolectric.buildActivity(SetReminderActivity::class.java, intent).setup()
      val activity = controller.get()
      val viewModel = ViewModelProvider(activity, activity.setReminderViewModelFactory)[SetReminderViewModel::class.java]
      assertEquals(SetReminderAt.ONCE_A_DAY, viewModel.uiState.value.setReminderAt)
      assertEquals(time, viewModel.uiState.value.data.alarmFirstTime)

      viewModel.handleEvent(SetReminderEvent.SetTimeCtaClicked(Pair(viewModel.uiState.value.data.alarmFirstTime, null)))
      val deadline = System.currentTimeMillis() + 60_000
      while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
      }

      val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
      assertEquals(1, alarms.size)
      val expected = Calendar.getInstance().apply { this.time = time; set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
      assertEquals(expected.timeInMillis, alarms[0].triggerAtTime)
      val fired = shadowOf(alarms[0].operation).savedIntent
      assertEquals(QuestReminderAlarmBroadcastReceiver::class.java.name, fired.component!!.className)
      assertEquals(1111, fired.getIntExtra("quest_reminder_id", 0))

      val stored = database.questReminderDao().getAll()
      assertEquals(listOf(1111 to true), stored.map { it.id to it.isScheduled })
      assertEquals(expected.time, stored[0].date)
      assertTrue(PreferenceHelper.isQuestReminderActive())
      assertTrue(activity.isFinishing)
      assertEquals(207, shadowOf(activity).resultCode)
    } finally {
      server.close()
    }
  }
}
