/*
 * Enumerates the reminder frequency choices carried by the reminder events that take a remindAt
 * value.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

enum class SetReminderAt {
    ONCE_A_DAY,
    TWICE_A_DAY,
    NONE
}
