/*
 * Room table of free quests keyed by id; enrolledAt is the only nullable field, so only it can be
 * NULL.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
data class FreeQuestEntity(
    val id: String,
    val index: Int,
    val name: String,
    val type: String,
    val lessons: Int,
    val language: String,
    val completed: Boolean,
    val enrolledAt: String?,
    val coverAssetUrl: String,
    val authors: List<String>,
    val enrollmentsCount: Int
)
