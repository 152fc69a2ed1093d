/*
 * Room entity for one completed mastery per row, keyed by its string id, holding catalog details,
 * enrollment state, and lists of authors and outcomes.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * The table name is set here, so the table is not named after the class.
 */
@Entity(
    tableName = "CompletedMastery",
    primaryKeys = ["id"],
)
data class CompletedMasteryEntity(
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
    val releaseId: String?,
)
