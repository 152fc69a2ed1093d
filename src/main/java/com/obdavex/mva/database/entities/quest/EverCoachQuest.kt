/*
 * Room entity for one quest row in the EverCoachQuest table, keyed by id alone, so no two rows can
 * share an id.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(tableName = "EverCoachQuest", primaryKeys = ["id"])
data class EverCoachQuest(
    val id: String,
    val name: String,
    val coverAsset: String,
    val enrollmentsCount: Int,
    val authors: String,
    val index: Int,
    val type: String,
    val progressReleaseId: String,
    val resumePos: Int,
    val startedAt: String,
    val language: String,
    val duration: Double,
    val owned: Boolean,
    val isCompleted: Boolean,
    val enrolledAt: String,
    val perpetual: Boolean
)
