/*
 * Holds the state of a reminder-setting screen and turns UI events into state changes or one-shot
 * signals. handleEvent sends each SetReminderEvent to a private handler. Frequency and time
 * changes replace the uiState StateFlow value with a copy, while time-picker requests, back
 * navigation and chosen reminders go out as Event-wrapped LiveData. getSetReminderData seeds the
 * state from a Bundle, falling back to times already in uiState. Repository calls run on
 * ioDispatcher; the calendar result is set back on mainDispatcher, while updateScheduledReminders
 * posts its result from the background.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.controller.reminders.zeroSecsAndMills
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetReminderViewModel(
    private val reminderRepository: ReminderRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _viewModelState = MutableStateFlow(SetReminderViewState())
    val uiState: StateFlow<SetReminderViewState> = _viewModelState

    private val _openTimePicker = MutableLiveData<Event<Pair<SetReminderAt, Date>>>()
    val openTimePicker: MutableLiveData<Event<Pair<SetReminderAt, Date>>>
        get() = _openTimePicker

    private val _backButtonClickedLiveData = MutableLiveData<Event<Boolean>>()
    val backButtonClickedLiveData: MutableLiveData<Event<Boolean>>
        get() = _backButtonClickedLiveData

    private val _setReminder = MutableLiveData<Event<List<QuestReminder>>>()
    val setReminder: LiveData<Event<List<QuestReminder>>>
        get() = _setReminder

    private val _updatedReminders = MutableLiveData<Event<Pair<List<String>, Boolean>>>()
    val updatedReminders: LiveData<Event<Pair<List<String>, Boolean>>>
        get() = _updatedReminders

    private val _updateCalender = MutableLiveData<MVResult<Unit>>()
    val updateCalender: LiveData<MVResult<Unit>>
        get() = _updateCalender

    fun getSetReminderData(bundle: Bundle?) {
        val (remindMeDate, remindAt) = getDataFromBundle(bundle)
        _viewModelState.value = _viewModelState.value.copy(
            data = remindMeDate,
            setReminderAt = remindAt
        )
    }

    /**
     * Each long in the array is read as epoch milliseconds. Index 0 fills the first alarm and
     * index 1 the second; a missing array or index keeps the time currently in uiState, so a
     * one-element array replaces only the first time. A missing frequency, or one that is not a
     * SetReminderAt, becomes NONE, and every other field comes from the repository.
     */
    private fun getDataFromBundle(data: Bundle?): Pair<SetReminderData, SetReminderAt> {
        val remindTimes: List<Date>? = data?.getLongArray("quest_reminder_times")
            ?.map { Date(it) }
        val remindAt: SetReminderAt? =
            data?.getSerializable("quest_reminder_frequency") as? SetReminderAt
        val remindMeDate = uiState.value.data.alarmFirstTime
        val remindMeSecondTime = uiState.value.data.alarmSecondTime

        val setReminderData = reminderRepository.getSetReminderData()

        return setReminderData.copy(
            alarmFirstTime = remindTimes?.getOrNull(0) ?: remindMeDate,
            alarmSecondTime = remindTimes?.getOrNull(1) ?: remindMeSecondTime
        ) to (remindAt ?: SetReminderAt.NONE)
    }


    private fun navigateToBackStack() {
        _backButtonClickedLiveData.value = Event(true)
    }

    private fun openTimePickerDialog(remindAt: SetReminderAt, selectedDate: Date) {
        _openTimePicker.value = Event(remindAt to selectedDate)
    }

    private fun updateAlarmTime(
        remindAt: SetReminderAt,
        date: Date,
    ) {
        // ONCE_A_DAY writes the first time and TWICE_A_DAY the second. Any other value leaves data
        // as it was, though the state is still reassigned.
        var remindMeDate = _viewModelState.value.data

        when (remindAt) {
            SetReminderAt.ONCE_A_DAY -> {
                remindMeDate = remindMeDate.copy(
                    alarmFirstTime = date
                )

            }

            SetReminderAt.TWICE_A_DAY -> {
                remindMeDate = remindMeDate.copy(
                    alarmSecondTime = date
                )
            }

            else -> {
                //no-op
            }
        }

        _viewModelState.value = _viewModelState.value.copy(
            data = remindMeDate
        )
    }

    /**
     * Null dates are skipped, so the emitted list holds zero, one or two reminders. The first date
     * always gets id 1111 and the second id 2222, each after zeroSecsAndMills.
     */
    private fun updateQuestReminders(selectedDates: Pair<Date?, Date?>) {
        val reminders = ArrayList<QuestReminder>()
        val firstDate = selectedDates.first?.zeroSecsAndMills()
        val secondDate = selectedDates.second?.zeroSecsAndMills()
        if (firstDate != null) {
            reminders.add(QuestReminder(1111, firstDate))
        }

        if (secondDate != null) {
            reminders.add(QuestReminder(2222, secondDate))
        }
        _setReminder.value = Event(reminders)
    }

    private fun updateUiSetReminder(reminderAt: SetReminderAt) {
        _viewModelState.value = _viewModelState.value.copy(
            setReminderAt = reminderAt
        )
    }

    fun addRemindersToCalendar() {
        // Loading is set synchronously before the coroutine starts, so observers see it before the
        // IO work. Success is set only after addRemindersToCalendar returns, on mainDispatcher
        // because LiveData.value must be set on the main thread.
        _updateCalender.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher) {
            reminderRepository.addRemindersToCalendar(true)
            withContext(mainDispatcher) {
                _updateCalender.value = MVResult.Success(Unit)
            }
        }
    }

    /**
     * Any event subtype not matched below is ignored by the else branch.
     */
    fun handleEvent(event: SetReminderEvent) {
        when (event) {
            is SetReminderEvent.RemindAt -> updateUiSetReminder(event.remindAt)
            is SetReminderEvent.OpenTimePicker -> openTimePickerDialog(
                remindAt = event.remindAt,
                selectedDate = event.selectedDate
            )

            is SetReminderEvent.SetRemindMeTime -> updateAlarmTime(event.remindAt, event.date)
            is SetReminderEvent.SetTimeCtaClicked -> updateQuestReminders(event.selectedDates)
            is SetReminderEvent.NavigateToBackStack -> navigateToBackStack()
            else -> {}
        }
    }



    fun updateScheduledReminders(
        all: List<QuestReminder>,
        active: List<QuestReminder>?
    ) {
        // The repository gets active, which may be null, but the formatted times come from all.
        // The Boolean is true only when active has at least one item. postValue is used because
        // this runs on ioDispatcher, not the main thread.
        viewModelScope.launch(ioDispatcher) {
            reminderRepository.replaceReminders(active, false)
            val tf = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.UK)
            val times = all.map {
                tf.format(it.date)
            }
            _updatedReminders.postValue(Event(times to !active.isNullOrEmpty()))
        }
    }

}
