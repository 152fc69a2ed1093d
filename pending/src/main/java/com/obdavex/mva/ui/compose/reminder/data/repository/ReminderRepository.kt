package com.obdavex.mva.ui.compose.reminder.data.repository

import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import unnamed.EffectLauncher

interface ReminderRepository {
    suspend fun setReminderActive(active: Boolean)
    fun getMakeCommitment(): MakeCommitment
    fun getSetReminderData(): SetReminderData
    /**
     * Replaces every stored reminder; addToLocal only affects the enabled flag when some reminders
     * get saved.
     */
    suspend fun replaceReminders(
        settings: List<QuestReminderSetting>?,
        addToLocal: Boolean
    )
    suspend fun getAllReminders(): List<QuestReminderSetting>
    fun findReminder(pathId: EffectLauncher): Any?
}
