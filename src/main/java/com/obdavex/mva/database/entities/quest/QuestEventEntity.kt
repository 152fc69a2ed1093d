/*
 * Room row for a quest event, keyed by questId. Every other text field may be null, the live flag
 * defaults to false, and lastUpdated is stamped in epoch milliseconds when the object is built.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quest_events")
data class QuestEventEntity(
    @PrimaryKey
    val questId: String,

    val id: String?,
    val title: String?,
    val subtitle: String?,
    val startDate: String?,
    val endDate: String?,
    val imageUrl: String?,
    val currentUserStatus: String?,
    val isLiveNow: Boolean = false,

    val lastUpdated: Long = System.currentTimeMillis()
)
