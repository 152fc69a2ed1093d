package com.obdavex.mva.ui.compose.reminder

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.controller.reminders.scheduleQuestReminder
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import java.text.DateFormat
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
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.waitUntil
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// The reminders settings screen in the booted app: with one scheduled daily reminder it shows
// "once a day" at its time; switching reminders off and going back cancels the alarm and empties
// the store.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestRemindersAppTest {

  @Test
  fun showsTheReminderAndSwitchingOffCancelsIt() = runBlocking {
    AppServer.start().use {
      ShadowAlarmManager.setCanScheduleExactAlarms(true)
      val app = RuntimeEnvironment.getApplication()
      val database = AppDatabaseProvider.getAppDatabase(app)!!
      PreferenceManager.initialize(app)
      val time = Calendar.getInstance().apply {
        add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 15)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
      }.time
      val reminder = scheduleQuestReminder(app, QuestReminder(1111, time))!!
      database.questReminderDao().addAll(listOf(reminder))
      val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
      assertEquals(1, alarms.scheduledAlarms.size)

      val activity = Robolectric.buildActivity(QuestRemindersActivity::class.java).setup().get()
      fun texts() = semanticsTexts(activity.window.decorView).map { it.first }
      val expected = app.getString(com.obdavex.mva.R.string.frequency_and_time_f,
        app.getString(com.obdavex.mva.R.string.once_a_day), DateFormat.getTimeInstance(DateFormat.SHORT).format(time))
      waitUntil(activity.window.decorView) { expected in texts() }
      assertTrue(texts().toString(), expected in texts())

      click(semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
      @Suppress("DEPRECATION") activity.onBackPressed()
      waitUntil(activity.window.decorView) { activity.isFinishing }
      assertTrue(activity.isFinishing)
      assertEquals(0, alarms.scheduledAlarms.size)
      assertEquals(emptyList<QuestReminder>(), database.questReminderDao().getAll())
    }
  }
}
