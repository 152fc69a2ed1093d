/*
 * Immutable state for the set-reminder screen; every field has a default, so
 * SetReminderViewState() gives a starting state and updates go through copy().
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import com.obdavex.mva.ui.compose.reminder.model.SetReminderData

data class SetReminderViewState(
    val data: SetReminderData = SetReminderData(),
    val setReminderAt: SetReminderAt = SetReminderAt.NONE,
    val isLoading: Boolean = false,
    val error: String = "",
)
