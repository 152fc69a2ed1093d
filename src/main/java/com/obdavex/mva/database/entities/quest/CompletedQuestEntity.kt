/*
 * Room entity for one completed quest, keyed by an integer id; because no tableName is given, Room
 * names its table after the class.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
data class CompletedQuestEntity(
    val id: Int,
    val index: Int,
    val name: String,
    val type: String,
    val lessons: Int,
    val language: String,
    val enrolledAt: String?,
    val coverAssetUrl: String,
    val authors: List<String>,
    val enrollmentsCount: Int,
    val owned: Boolean = false,
)
