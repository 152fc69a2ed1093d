package com.obdavex.mva.ui.compose.reminder.data.datasource

interface ReminderLocalDataSource {

  suspend fun getReminders(): List<ReminderLocalEntity>

  /**
   * Unlike the other members, this is not suspending and may return null.
   */
  fun getReminderCount(): Int?

  suspend fun clearReminders()

  suspend fun saveReminders(reminders: List<ReminderLocalEntity>)

  suspend fun getReminderSettings(): Boolean

  suspend fun setReminderEnabled(enabled: Boolean)
}
