/*
 * Describes one of the user's quests as a Room entity keyed by id, with cover and wordmark asset
 * URLs, optional rating, authors and enrollment count.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
data class YourQuestEntity(
    val id: String,
    val index: Int,
    val name: String,
    val type: String,
    val lessons: Int,
    val language: String,
    val completed: Boolean,
    val enrolledAt: String?,
    val coverAssetUrl: String,
    val textlessCoverAssetUrl: String?,
    val wordmarkAssetUrl: String?,
    val averageRating: Float?,
    val authors: List<String>,
    val enrollmentsCount: Int,
    val brandPrimaryIdentity: String? = null,
)
