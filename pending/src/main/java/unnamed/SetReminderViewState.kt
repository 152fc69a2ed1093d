/*
 * Holds reminder screen state; defaults mean no reminder time, not loading, no error.
 */
package unnamed

import com.obdavex.mva.ui.compose.reminder.model.SetReminderData

internal data class SetReminderViewState(
    val data: SetReminderData = SetReminderData(),
    val setReminderAt: RemindAt = RemindAt.NONE,
    val isLoading: Boolean = false,
    val error: String = ""
)
