/*
 * Hosts a Compose screen for picking how often and at what times reminders fire, backed by
 * SetReminderViewModel. The view model is seeded from the intent extras, and the UI is redrawn
 * from its uiState. One-shot Event LiveData drives the rest: opening a time picker whose choice
 * goes back as SetRemindMeTime, closing on back, and scheduling reminders and handing the outcome
 * back. The final updated-reminders event is tracked in analytics and finishes the screen with a
 * result.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.R
import com.obdavex.mva.controller.reminders.scheduleQuestReminders
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class SetReminderActivity : Hilt_SetReminderActivity() {

  @Inject
  lateinit var analyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var setReminderViewModelFactory: SetReminderViewModelFactory

  /**
   * The delegate is lazy, so the factory is only read on first access in onCreate, after
   * super.onCreate has let Hilt inject the fields.
   */
  private val viewModel: SetReminderViewModel by viewModels { setReminderViewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The reminder times and frequency in the extras lay over the repository's screen data.
    viewModel.getSetReminderData(intent.extras)
    setContent {
      MVTheme {
        // collectAsState recomposes the screen on each new uiState value.
        val setReminderState = viewModel.uiState.collectAsState()
        SetReminderQuestUI(
          setReminderUIData = setReminderState.value,
          handleReminderEvent = remember(viewModel) { viewModel::handleEvent }
        )
      }
    }
    // Observers use this activity as lifecycle owner, so events are only delivered while it is at
    // least started.
    observeViewModel()
  }

  /**
   * Callers read result code 207 and the "UPDATE_CALENDER" flag; a back close leaves the default
   * false.
   */
  private fun closeActivity(updated: Boolean = false) {
    val intent = Intent()
    intent.putExtra("UPDATE_CALENDER", updated)
    setResult(207, intent)
    finish()
  }

  private fun observeViewModel() {
    viewModel.openTimePicker.observe(this) {
      openTimePickerFromEvent(it)
    }
    viewModel.backButtonClickedLiveData.observe(this) {
      handleCloseEvent(it)
    }
    viewModel.setReminder.observe(this) {
      scheduleReminders(viewModel, it)
    }
    viewModel.updatedReminders.observe(this) {
      handleReminderSetEvent(it)
    }
  }

  private fun openTimePickerFromEvent(event: Event<Pair<SetReminderAt, Date>>) {
    val action = event.ifNotHandled
    // Only non-null event content opens the picker.
    action?.let {
      openMaterialTimePicker(
        it.first,
        it.second,
        viewModel::handleEvent
      )
    }
  }

  private fun handleCloseEvent(event: Event<Boolean>) {
    val close = event.ifNotHandled
    // Comparing with true treats both null and false as "stay open".
    if (close == true) {
      closeActivity()
    }
  }

  private fun scheduleReminders(viewModel: SetReminderViewModel, event: Event<List<QuestReminder>>) {
    val reminderTimes = event.ifNotHandled ?: return
    // The scheduler gets the application context, and its result goes back to the view model with
    // the same list.
    val result = scheduleQuestReminders(applicationContext, reminderTimes)
    viewModel.updateScheduledReminders(reminderTimes, result)
  }

  private fun handleReminderSetEvent(event: Event<Pair<List<String>, Boolean>>) {
    // first holds the reminder time strings and second the calendar flag, which is also returned
    // as the close result.
    val result = event.ifNotHandled ?: return

    trackReminderSet(result)

    closeActivity(result.second)
  }

  private fun openMaterialTimePicker(
    setReminderAt: SetReminderAt,
    selectedDate: Date = Date(),
    handleReminderEvent: (SetReminderEvent) -> Unit
  ) {
    // Seeding the calendar from selectedDate preselects its hour and minute in the picker.
    val cal = Calendar.getInstance()
    cal.time = selectedDate

    // The clock face follows the device's 24-hour setting.
    val is24Format = android.text.format.DateFormat.is24HourFormat(this)
    val picker =
      MaterialTimePicker.Builder()
        .setTheme(R.style.Theme_MaterialComponents_Dialog_Alert)
        .setTimeFormat(if (is24Format) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
        .setHour(cal.get(Calendar.HOUR_OF_DAY))
        .setMinute(cal.get(Calendar.MINUTE))
        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
        .build()
    picker.show(supportFragmentManager, SetReminderActivity::class.simpleName)
    picker.addOnPositiveButtonClickListener {
      // Starts from now and overwrites only hour and minute, so the result is today at the picked
      // time. Picking 21:15 at 10:02:33 gives today 21:15:33, since seconds and millis are kept.
      cal.time = Date()
      cal.set(Calendar.HOUR_OF_DAY, picker.hour)
      cal.set(Calendar.MINUTE, picker.minute)
      handleReminderEvent(SetReminderEvent.SetRemindMeTime(setReminderAt, cal.time))
      // Keyboard hiding is best effort; failures are printed and not rethrown, so the chosen time
      // is already delivered.
      try {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          window.decorView.windowToken,
          0
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Dismissing here also runs the dismiss listener below, which hides the keyboard.
    picker.addOnCancelListener {
      picker.dismiss()
    }
    picker.addOnDismissListener {
      try {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          window.decorView.windowToken,
          0
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * The list must hold at least one entry, as first() throws on an empty list.
   */
  private fun trackReminderSet(event: Pair<List<String>, Boolean>) {
    val reminderTimes = event.first
    val map = HashMap<String, Any>().apply {
      put("reminder_frequency", reminderTimes.size)
      put("reminder_time1", reminderTimes.first())
      put("calendar_added", event.second)
      // With two entries the event gets reminder_frequency 2 and both times; extra entries beyond
      // two are counted but not sent.
      if (reminderTimes.size > 1) put("reminder_time2", reminderTimes[1])
    }
    analyticsHelper.tracker.track("reminder_set", map)
  }

  @Preview(showBackground = true, showSystemUi = true)
  @Composable
  fun DefaultPreview() {
    // Fixed sample data in the twice-a-day mode; the event handler is left to SetReminderQuestUI's
    // default.
    val setReminderUiData = SetReminderViewState(
      data = SetReminderData(
        headline = "Set your Brightpath time",
        subHeadline = "How often do you want to dive into Brightpath?",
        setReminderDescription = "20% of our top members do two lessons a day. Mind, " +
          "Body and Soul in the morning. Career and " + "Entrepreneurship in the evening.",
        ctaButtonText = "Set Time",
        reminderOnceADayText = "Once aa day",
        reminderTwiceADayText = "Twice a day",
        remindMeAt = "Remind me daily at:",
        separatorText = "AND",
        makeCommitmentPageCount = "2/2"
      ),
      setReminderAt = SetReminderAt.TWICE_A_DAY
    )
    MVTheme {
      SetReminderQuestUI(setReminderUiData)
    }
  }

  companion object {
    /** Opens the screen with the given reminder times (epoch millis) and frequency. */
    fun getIntent(context: Context, reminderTimes: LongArray?, frequency: SetReminderAt): Intent =
      Intent(context, SetReminderActivity::class.java)
        .putExtra("quest_reminder_times", reminderTimes)
        .putExtra("quest_reminder_frequency", frequency)
  }
}
