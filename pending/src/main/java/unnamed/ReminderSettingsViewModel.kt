/*
 * Holds reminder settings UI state for Hilt injection. The state lives in a private
 * MutableStateFlow that is exposed read-only, alongside a loading LiveData. Construction launches
 * EffectLauncher with case 0 on the injected IO dispatcher in viewModelScope. visibleOptions
 * derives which options to show from the checked flag and the chosen slots.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReminderSettingsViewModel
@Inject
constructor(
    private val repo: ReminderRepository,
    private val analytics: AnalyticsHelper,
    private val ioDispatcher: IoDispatcher,
) : ViewModel() {
    // Initial state: only the toggle option, no slots, unchecked.
    private val uiStateFlow =
        MutableStateFlow(
            QuestRemindersUiState(
                availableOptions = listOf(ReminderOption.TOGGLE),
                selectedSlots = emptyList(),
                isChecked = false,
            ),
        )
    val uiState: StateFlow<QuestRemindersUiState> = uiStateFlow.asStateFlow()

    val loadingLiveData = MutableLiveData<Boolean>()
    // Same object as loadingLiveData, so callers can post to it.
    val loading = loadingLiveData

    init {
        viewModelScope.launch(context = ioDispatcher, block = EffectLauncher(0, this, null))
    }

    companion object {
        /**
         * Null isChecked counts as checked, so null with one slot gives TOGGLE and FREQUENCY;
         * false or an empty slot list gives TOGGLE only.
         */
        fun visibleOptions(
            isChecked: Boolean?,
            selectedSlots: List<ReminderSlot>,
        ): List<ReminderOption> =
            if (isChecked == false || selectedSlots.isEmpty()) {
                listOf(ReminderOption.TOGGLE)
            } else {
                listOf(ReminderOption.TOGGLE, ReminderOption.FREQUENCY)
            }
    }
}
