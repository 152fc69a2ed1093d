/*
 * Defines one cached row of the MasteryDiscovery table, with lesson, enrollment and rating counts,
 * ownership and completion flags, and an optional enrollment time and release id.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * The key is id alone and ignores language, so each id holds only one language's row at a time.
 */
@Entity(tableName = "MasteryDiscovery", primaryKeys = ["id"])
data class MasteryDiscoveryEntity(
    val id: String,
    val index: Int,
    val name: String,
    val coverImageUrl: String,
    val averageRating: Double,
    val lessonsCount: Int,
    val enrollmentsCount: Int,
    val authors: List<String>,
    val outcomes: List<String>,
    val language: String,
    val owned: Boolean,
    val perpetual: Boolean,
    val completed: Boolean,
    val enrolledAt: String?,
    val questType: String,
    val releaseId: String?
)
