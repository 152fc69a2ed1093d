package com.obdavex.mva.ui.compose.reminder

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.descendants
import com.google.android.material.R as MR
import com.google.android.material.timepicker.MaterialTimePicker
import com.obdavex.mva.R
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import java.text.DateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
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
import start.semanticsTexts
import start.waitUntil
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// The reminder screen as the commitment screen opens it in the booted app: the member taps the time
// chip, picks 9:15 PM on the time picker, saves, and the scheduled alarm goes off at 21:15.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderTimePickerAppTest {

  @Test
  fun pickedTimeIsScheduled() {
    AppServer.start().use {
      ShadowAlarmManager.setCanScheduleExactAlarms(true)
      val app = RuntimeEnvironment.getApplication()
      // The app's database is open by the time the settings are reached (the home screen opens it).
      AppDatabaseProvider.getAppDatabase(app)
      val intent = Intent(app, MakeCommitmentActivity::class.java).putExtra("FROM_SCREEN", "settings")
      val commit = Robolectric.buildActivity(MakeCommitmentActivity::class.java, intent).setup().get()
      val cta = app.getString(R.string.reminder_maKE_commitment_cta_button_text)
      waitUntil(commit.window.decorView) { semanticsTexts(commit.window.decorView).any { it.first == cta } }
      click(semanticsTexts(commit.window.decorView).first { it.first == cta }.second)

      val reminder = Robolectric.buildActivity(SetReminderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
      val form = reminder.window.decorView
      val onceADay = app.getString(R.string.once_a_day)
      waitUntil(form) { semanticsTexts(form).any { it.first == onceADay } }
      click(semanticsTexts(form).first { it.first == onceADay }.second)
      // The time chip shows the offered time in the device's short time format.
      val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
      waitUntil(form) { semanticsTexts(form).any { runCatching { timeFormat.parse(it.first) }.isSuccess } }
      click(semanticsTexts(form).first { runCatching { timeFormat.parse(it.first) }.isSuccess }.second)

      // The picker opens on the current time's period: the member types 9 and 15 in its keyboard mode and taps PM.
      val picker = (reminder.supportFragmentManager.findFragmentByTag(SetReminderActivity::class.simpleName) as MaterialTimePicker).requireView()
      picker.findViewById<View>(MR.id.material_timepicker_mode_button)!!.performClick()
      val hour = picker.findViewById<ViewGroup>(MR.id.material_hour_text_input)!!
      hour.descendants.filterIsInstance<EditText>().first().setText("9")
      picker.findViewById<ViewGroup>(MR.id.material_minute_text_input)!!.descendants.filterIsInstance<EditText>().first().setText("15")
      (hour.parent.parent as View).findViewById<View>(MR.id.material_clock_period_pm_button)!!.performClick()
      picker.findViewById<View>(MR.id.material_timepicker_ok_button)!!.performClick()
      val picked = timeFormat.format(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 15) }.time)
      waitUntil(form) { semanticsTexts(form).any { it.first == picked } }
      val set = app.getString(R.string.reminder_set_reminder)
      click(semanticsTexts(form).first { it.first == set }.second)
      waitUntil(form) { reminder.isFinishing }

      val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
      assertEquals(1, alarms.size)
      val at = Calendar.getInstance().apply { timeInMillis = alarms[0].triggerAtTime }
      assertEquals(21 to 15, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
    }
  }
}
