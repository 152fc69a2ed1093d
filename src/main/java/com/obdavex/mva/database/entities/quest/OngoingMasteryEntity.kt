/*
 * Room row for an in-progress mastery, holding its catalog details together with the number of
 * completed lessons and the current page position and duration.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OngoingMastery")
data class OngoingMasteryEntity(
    @PrimaryKey val id: Int,
    val index: Int,
    val type: String,
    val lessons: Int,
    val name: String,
    val language: String,
    val pageType: String,
    val mediaType: String,
    val pagePosition: Int,
    val pageDuration: Float,
    val wordmarkUrl: String,
    val pageCoverUrl: String,
    val completedLessons: Int,
    val authors: List<String>,
    val hasMeditations: Boolean = false
)
