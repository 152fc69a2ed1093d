package com.obdavex.connections.features.profile.manage_notifications

import android.app.AlarmManager
import android.content.Context
import com.obdavex.mva.R
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import java.time.Duration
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
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windowTexts
import unnamed.AppDatabaseProvider

// The notification settings of the booted app with quest reminders on, for a signed-in member with no
// reminder: the create-reminders row opens the commitment screen, whose button opens the reminder
// screen; once a day at the offered time schedules one alarm, and the reminder screen's result turns
// the row into the reminders row.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageRemindersAppTest : ServedAppTest() {

  @Test
  fun createRemindersSchedulesOneAndRenamesTheRow() {
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    signIn()
    val app = RuntimeEnvironment.getApplication()
    // The app's database is open by the time the settings are reached (the home screen opens it).
    AppDatabaseProvider.getAppDatabase(app)
    val settings = Robolectric.buildActivity(ManageNotificationsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val create = app.getString(R.string.create_reminders)
    waitUntil(root) { semanticsTexts(root).any { it.first == create } }
    click(semanticsTexts(root).first { it.first == create }.second)
    val commitment = shadowOf(settings).nextStartedActivityForResult
    assertEquals(MakeCommitmentActivity::class.java.name, commitment.intent.component!!.className)
    assertEquals("settings", commitment.intent.getStringExtra("FROM_SCREEN"))

    val commit = Robolectric.buildActivity(MakeCommitmentActivity::class.java, commitment.intent).setup().get()
    val cta = app.getString(R.string.reminder_maKE_commitment_cta_button_text)
    waitUntil(commit.window.decorView) { semanticsTexts(commit.window.decorView).any { it.first == cta } }
    click(semanticsTexts(commit.window.decorView).first { it.first == cta }.second)
    val next = shadowOf(app).nextStartedActivity
    assertEquals(SetReminderActivity::class.java.name, next.component!!.className)

    val reminder = Robolectric.buildActivity(SetReminderActivity::class.java, next).setup().get()
    val form = reminder.window.decorView
    val onceADay = app.getString(R.string.once_a_day)
    waitUntil(form) { semanticsTexts(form).any { it.first == onceADay } }
    click(semanticsTexts(form).first { it.first == onceADay }.second)
    val set = app.getString(R.string.reminder_set_reminder)
    click(semanticsTexts(form).first { it.first == set }.second)
    waitUntil(form) { reminder.isFinishing }
    assertEquals(207, shadowOf(reminder).resultCode)
    assertEquals(1, shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)
    assertTrue(PreferenceHelper.isQuestReminderActive())

    // The reminder screen forwards its result to the settings screen that started the commitment.
    shadowOf(settings).receiveResult(commitment.intent, 207, shadowOf(reminder).resultIntent)
    val reminders = app.getString(R.string.reminders)
    waitUntil(root) { semanticsTexts(root).any { it.first == reminders } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == reminders })
    val addToCalendar = app.getString(R.string.add_to_calendar_title)
    waitUntil(root, Duration.ofMillis(100)) { windowTexts().any { it.first == addToCalendar } }
    assertTrue(windowTexts().map { it.first }.toString(), windowTexts().any { it.first == addToCalendar })
  }
}
