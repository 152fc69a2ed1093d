/*
 * Declares the reminder feature's data contract: screen text for the commitment and
 * reminder-setting screens, replacing and reading stored quest reminders, and pushing them into a
 * calendar.
 */
package com.obdavex.mva.ui.compose.reminder.data.repository

import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData

interface ReminderRepository {
    suspend fun addRemindersToCalendar(deleteExisting: Boolean)
    /**
     * Both text getters are plain, non-suspending calls, so they can run outside a coroutine.
     */
    fun getMakeCommitment(): MakeCommitment
    fun getSetReminderData(): SetReminderData
    /**
     * Replaces every stored reminder; addToLocal only affects the calendar when some reminders
     * get saved.
     */
    suspend fun replaceReminders(
        settings: List<QuestReminder>?,
        addToLocal: Boolean
    )
    suspend fun getAllReminders(): List<QuestReminder>
    suspend fun getActiveReminders(): List<QuestReminder>
}
