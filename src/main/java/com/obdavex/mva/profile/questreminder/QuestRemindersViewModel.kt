/*
 * Loads active quest reminders on the IO dispatcher, caches them, and publishes a Compose view
 * state of frequency and formatted times on the main dispatcher. init runs the first load, and
 * disableReminders and setReminderData both read the cached list, so they reflect the most recent
 * load.
 */
package com.obdavex.mva.profile.questreminder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderAt
import java.text.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestRemindersViewModel(
  private val repository: ReminderRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
  private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
  /**
   * Last list loaded by updateReminders; disableReminders does not clear it.
   */
  private var reminders = emptyList<QuestReminder>()

  private val _uiState: MutableState<QuestRemindersViewState> = mutableStateOf(QuestRemindersViewState())
  val uiState: State<QuestRemindersViewState> = _uiState
  private val _cancelRemindersEvent = MutableLiveData<Event<List<QuestReminder>>>()
  val cancelRemindersEvent: LiveData<Event<List<QuestReminder>>> = _cancelRemindersEvent

  init {
    updateReminders()
  }

  fun disableReminders() {
    viewModelScope.launch(ioDispatcher) {
      repository.replaceReminders(null, false)
      withContext(mainDispatcher) {
        // Emits the previously loaded list, wrapped in Event so observers handle it once; a
        // LiveData value must be set on the main thread.
        _cancelRemindersEvent.value = Event(reminders)
      }
    }
  }

  /**
   * One reminder gives its epoch millis with ONCE_A_DAY, and two give both with TWICE_A_DAY; zero,
   * or three or more, give null and NONE.
   */
  val setReminderData: Pair<List<Long>?, SetReminderAt>
    get() = when (reminders.size) {
      1 -> reminders.map { it.date.time } to SetReminderAt.ONCE_A_DAY
      2 -> reminders.map { it.date.time } to SetReminderAt.TWICE_A_DAY
      else -> null to SetReminderAt.NONE
    }

  fun toggleHasReminders(hasReminders: Boolean) {
    _uiState.value = uiState.value.copy(hasReminders = hasReminders)
  }

  fun updateReminders() {
    viewModelScope.launch(ioDispatcher) {
      reminders = repository.getActiveReminders()
      withContext(mainDispatcher) {
        // An empty result resets the state to its defaults.
        _uiState.value = when {
          reminders.isEmpty() -> QuestRemindersViewState()
          else -> {
            // Any count above one selects twice_a_day; times join with ", ", e.g. "8:00 AM, 8:00
            // PM".
            val frequency = if (reminders.size > 1) R.string.twice_a_day else R.string.once_a_day
            val time = reminders.joinToString { timeFormat.format(it.date) }
            uiState.value.copy(hasReminders = true, frequency = frequency, time = time)
          }
        }
      }
    }
  }


}
