/*
 * Declares local storage for QuestReminder records, mostly as suspend calls; getReminderCount is
 * synchronous, and it and getReminders may return null.
 */
package com.obdavex.mva.ui.compose.reminder.data.datasource

import com.obdavex.mva.database.entities.reminders.QuestReminder

interface ReminderLocalDataSource {

  suspend fun addRemindersToCalendar(deleteExisting: Boolean)

  fun getReminderCount(): Int?

  suspend fun getReminders(): List<QuestReminder>?

  suspend fun clearReminders()

  suspend fun getActiveReminders(): List<QuestReminder>

  suspend fun addReminders(list: List<QuestReminder>): LongArray
}
