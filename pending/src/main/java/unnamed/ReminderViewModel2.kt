/*
 * Turns HomeEvent inputs from a reminder screen into new screen state and Event-wrapped LiveData
 * posts. Reminder choice and picked times are written by handing a modified copy of
 * mutableState.value to mutableState.m, so each branch reads the current value first. Time-picker
 * requests, the built reminder list and save clicks are posted on their own LiveData, each exposed
 * read-only through a LiveData-typed property.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import java.util.ArrayList
import java.util.Date

class	ReminderViewModel2(
    private val reminderRepository: ReminderRepository,
    private val ioDispatcher: ps3,
    private val mainDispatcher: ps3
) : ViewModel() {
    private val mutableState = ac5.a(SetReminderViewState())
    val state = mutableState

    /**
     * Carries which reminder slot the picker is for and the event's date, which may be null.
     */
    private val mutableTimeEvent = MutableLiveData<Event<Pair<RemindAt, Date?>>>()
    val timeEvent: LiveData<Event<Pair<RemindAt, Date?>>> = mutableTimeEvent

    private val mutableSaveEvent = MutableLiveData<Event<Boolean>>()
    val saveEvent: LiveData<Event<Boolean>> = mutableSaveEvent

    private val mutableRemindersEvent = MutableLiveData<Event<ArrayList<QuestReminder>>>()
    val remindersEvent: LiveData<Event<ArrayList<QuestReminder>>> = mutableRemindersEvent

    private val mutableErrorEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent: LiveData<Event<Boolean>> = mutableErrorEvent

    private val mutableCloseEvent = MutableLiveData<Event<Boolean>>()
    val closeEvent: LiveData<Event<Boolean>> = mutableCloseEvent

    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.RemindAtState -> {
                event.let {
                    val setReminderAt = it.remindAt
                    mutableState.m(
                        null,
                        mutableState.value.copy(setReminderAt = setReminderAt)
                    )
                }
            }
            is HomeEvent.OpenTimePicker -> {
                event.let {
                    val remindType = it.remindAt
                    val date = it.date
                    mutableTimeEvent.setValue(Event(Pair(remindType, date)))
                }
            }
            is HomeEvent.SetRemindMeTime -> {
                event.let {
                    val remindAt = it.remindAt
                    val date = it.date
                    // Only ONCE_A_DAY writes alarmFirstTime and only TWICE_A_DAY writes
                    // alarmSecondTime; any other value leaves data as it was but still hands a
                    // state copy to mutableState.m.
                    var data = mutableState.value.data
                    when (remindAt) {
                        RemindAt.ONCE_A_DAY -> {
                            data = data.copy(alarmFirstTime = date)
                        }
                        RemindAt.TWICE_A_DAY -> {
                            data = data.copy(alarmSecondTime = date)
                        }
                        else -> {}
                    }
                    mutableState.m(null, mutableState.value.copy(data = data))
                }
            }

            is HomeEvent.SetTimeCtaClicked -> {
                event.let {
                    val data = ArrayList<QuestReminder>()
                    // The casts throw ClassCastException if a pair element is not a Date; a null
                    // element yields no reminder.
                    val firstDate = (it.times.first as Date?)?.let { date ->
                        AppHelpers2.truncateSeconds(date)
                    }
                    val secondDate = (it.times.second as Date?)?.let { date ->
                        AppHelpers2.truncateSeconds(date)
                    }
                    // The first time is built with 1111 and the second with 2222, so one null time
                    // gives a one-item list and two nulls post an empty list.
                    if (firstDate != null) {
                        data.add(QuestReminder(1111, firstDate))
                    }
                    if (secondDate != null) {
                        data.add(QuestReminder(2222, secondDate))
                    }

                    mutableRemindersEvent.setValue(Event(data))
                }
            }

            is HomeEvent.SaveClicked -> {
                // Only posts true on saveEvent; nothing here calls the repository.
                mutableSaveEvent.setValue(Event(true))
            }
        }
    }
}
