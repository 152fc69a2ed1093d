package com.obdavex.mva.database.entities.reminders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A daily quest reminder at [date]'s time; [isScheduled] (column `active`) records whether its
 * alarm is set.
 */
@Entity
data class QuestReminder(
    @PrimaryKey
    val id: Int,
    val date: Date,
    @ColumnInfo(name = "active")
    val isScheduled: Boolean = false
)
