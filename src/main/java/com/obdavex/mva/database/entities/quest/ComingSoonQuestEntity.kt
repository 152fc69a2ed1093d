/*
 * Stores one upcoming quest as a Room row keyed by id alone, unlike CoachQuest, whose key also
 * includes section.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ComingSoonQuestEntity(
    @PrimaryKey val id: String,
    val index: Int,
    val lessons: Int,
    val name: String,
    val language: String,
    val description: String,
    val coverAssetUrl: String,
    val authors: List<String>,
)
