/*
 * Room row for a quest tied to an outcome, holding its ownership and completion flags, enrollment
 * count and cover image URL.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName, Room names the table OutcomeQuestEntity.
 */
@Entity
data class OutcomeQuestEntity(
    @PrimaryKey var id: Int,
    val index: Int,
    val name: String,
    val lessons: Int,
    val owned: Boolean,
    val outcome: String,
    val language: String,
    val completed: Boolean,
    val authors: List<String>,
    val enrollmentsCount: Int,
    val coverAssetUrl: String
)
