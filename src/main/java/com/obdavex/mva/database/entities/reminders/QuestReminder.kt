package com.obdavex.mva.database.entities.reminders

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class QuestReminder(
    @PrimaryKey
    val id: Int,
    val date: Date,
    val active: Boolean = true
)
