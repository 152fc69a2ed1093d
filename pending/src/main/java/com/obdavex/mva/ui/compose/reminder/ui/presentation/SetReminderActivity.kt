package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewModelScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelper
import unnamed.HomeEvent
import unnamed.ReminderTime
import unnamed.ReminderViewModel2
import unnamed.ReminderViewModelFactory2
import unnamed.SetRemindMeTime
import unnamed.SetReminderQuestUI
import unnamed.SetReminderUiData
import unnamed.scheduleAllReminders

@AndroidEntryPoint
class SetReminderActivity : Hilt_SetReminderActivity() {

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var setReminderViewModelFactory: ReminderViewModelFactory2

  private val viewModel: ReminderViewModel2 by viewModels { setReminderViewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Converting Long times to Date times to show in UI
    val extras = intent.extras
    val state = viewModel.state

    val questReminderTimes = extras?.getLongArray("quest_reminder_times")
    val reminderTimes = questReminderTimes?.map {
      Date(it)
    }

    val questReminderFrequency = extras?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable("quest_reminder_frequency", ReminderTime::class.java)
      } else {
        // On older releases the untyped lookup is cast with as?, so a value of another type
        // becomes null instead of throwing.
        @Suppress("DEPRECATION") it.getSerializable("quest_reminder_frequency") as? ReminderTime
      }
    }

    // If the reminder time is given, then store it to screen data
    var firstTime: Date = state.value.data.getAlarmFirstTime()
    var secondTime: Date = state.value.data.getAlarmSecondTime()
    val setReminderData = viewModel.reminderRepository.getSetReminderData()
    // getOrNull keeps the state's stored time when the array is absent, empty or has only one
    // entry.
    val firstTimeArg = reminderTimes?.getOrNull(0)
    firstTimeArg?.let {
      firstTime = it
    }
    val secondTimeArg = reminderTimes?.getOrNull(1)

    secondTimeArg?.let {
      secondTime = it
    }
    // Only the two alarm times are replaced; every other field comes from the repository data.
    val data = setReminderData.copy(
      alarmFirstTime = firstTime,
      alarmSecondTime = secondTime
    )
    // A missing or unreadable frequency falls back to NONE.
    val reminderTime = questReminderFrequency ?: ReminderTime.NONE
    // State is overwritten before setContent so the first composition already shows the intent's
    // times and frequency.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
      data = data,
      setReminderAt = reminderTime
    )
    setContent {
      MVTheme(dynamicColor = true) {
        val setReminderState = viewModel.state.collectAsState()
        SetReminderQuestUI(
          setReminderUIModel = setReminderState.value,
          onEvent = remember(viewModel) { viewModel::handleEvent }
        )
      }
    }
    // Observers are registered after the content is set, so events drive the picker, scheduling
    // and closing.
    observeViewModel()
  }

  private fun closeActivity(updated: Boolean = false) {
    val intent = Intent()
    intent.putExtra("UPDATE_CALENDER", updated)
    // Callers read UPDATE_CALENDER under result code 207; a plain close from handleCloseEvent
    // always sends false.
    setResult(207, intent)
    finish()
  }

  private fun observeViewModel() {
    viewModel.timeEvent.observe(this) {
      openTimePickerFromEvent(it)
    }
    viewModel.saveEvent.observe(this) {
      handleCloseEvent(it)
    }
    viewModel.remindersEvent.observe(this) {
      scheduleReminders(viewModel, it)
    }
    viewModel.errorEvent.observe(this) {
      handleReminderSetEvent(it)
    }
  }

  private fun openTimePickerFromEvent(event: Event<Pair<ReminderTime, Date>>) {
    // Each event is consumed once, so LiveData redelivering its last value after recreation does
    // not reopen the picker.
    val action = event.getIfNotHandled()
    action?.let {
      openMaterialTimePicker(
        it.first,
        it.second,
        viewModel::handleEvent
      )
    }
  }

  private fun handleCloseEvent(event: Event<Boolean>) {
    val close = event.getIfNotHandled()
    if (close == true) {
      closeActivity()
    }
  }

  private fun scheduleReminders(viewModel: ReminderViewModel2, event: Event<List<String>>) {
    val reminderTimes = event.getIfNotHandled() ?: return
    // Scheduling runs on the calling thread; only persisting the result moves to ioDispatcher.
    val result = scheduleAllReminders(applicationContext, reminderTimes)
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.setReminder(result, reminderTimes)
    }
  }

  private fun handleReminderSetEvent(event: Event<Pair<List<String>, Boolean>>) {
    val result = event.getIfNotHandled() ?: return

    trackReminderSet(result)

    closeActivity(result.second)
  }

  private fun openMaterialTimePicker(
    setReminderAt: ReminderTime,
    selectedDate: Date = Date(),
    handleReminderEvent: (HomeEvent) -> Unit
  ) {
    val cal = Calendar.getInstance()
    cal.time = selectedDate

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
      // The date is reset to now, so the chosen hour and minute land on today rather than on
      // selectedDate's day.
      cal.time = Date()
      cal.set(Calendar.HOUR_OF_DAY, picker.hour)
      cal.set(Calendar.MINUTE, picker.minute)
      handleReminderEvent(SetRemindMeTime(setReminderAt, cal.time))
      // Failures while hiding the keyboard are only printed and never stop the time from being
      // saved.
      try {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          window.decorView.windowToken,
          0
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Cancelling dismisses, which also runs the dismiss listener that hides the keyboard.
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

  private fun trackReminderSet(event: Pair<List<String>, Boolean>) {
    val reminderTimes = event.first
    val map = HashMap<String, Any>().apply {
      put("reminder_frequency", reminderTimes.size)
      // Expects at least one reminder time, since first() throws on an empty list.
      put("reminder_time1", reminderTimes.first())
      put("calendar_added", event.second)
      // The second time is sent only when two or more reminders were set.
      if (reminderTimes.size > 1) put("reminder_time2", reminderTimes[1])
    }
    analyticsHelper.getStore().track("reminder_set", map)
  }

  @Preview(showBackground = true, showSystemUi = true)
  @Composable
  fun DefaultPreview() {
    val setReminderUiData = SetReminderUiData(
      data = SetReminderData(
        headerText = "Set your Brightpath time",
        subHeaderText = "How often do you want to dive into Brightpath?",
        descriptionText = "20% of our top members do two lessons a day. Mind, " +
          "Body and Soul in the morning. Career and " + "Entrepreneurship in the evening.",
        buttonText = "Set Time",
        radioBtnOnce = "Once aa day",
        radioBtnTwice = "Twice a day",
        timeTitle = "Remind me daily at:",
        andText = "AND",
        progressText = "2/2"
      ),
      setReminderAt = ReminderTime.TWICE_A_DAY
    )
    MVTheme(dynamicColor = true) {
      SetReminderQuestUI(setReminderUiData)
    }
  }

  companion object
}
