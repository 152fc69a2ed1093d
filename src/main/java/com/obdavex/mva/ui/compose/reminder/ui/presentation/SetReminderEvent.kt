/*
 * Defines a closed set of reminder actions, so a when over them can be exhaustive; time events
 * pair a frequency with a Date.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import java.util.Date

sealed class SetReminderEvent {
    data class RemindAt( val remindAt : SetReminderAt) : SetReminderEvent()
    data class  OpenTimePicker( val remindAt : SetReminderAt, val selectedDate: Date) : SetReminderEvent()
    data class SetRemindMeTime( val remindAt : SetReminderAt, val date: Date) : SetReminderEvent()
    /**
     * Either date may be null, so handlers must cope with one or both times unset.
     */
    data class SetTimeCtaClicked(val selectedDates: Pair<Date?, Date?>) : SetReminderEvent()
    object NavigateToBackStack : SetReminderEvent()
}
