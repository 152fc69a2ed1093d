/*
 * Room entity holding one meditation per row, keyed by id, with rating, free flag and duration
 * bucket beside the display fields.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.author.Author

/**
 * Only id is mutable; every other column is fixed once the object is built.
 */
@Entity
data class RecommendedMeditationEntity(
  @PrimaryKey var id: Long,
  val index: Int,
  val rating: Float,
  val title: String,
  val author: Author,
  val isFree: Boolean,
  val subtype: String?,
  val outcome: String?,
  val coverUrl: String?,
  val backgroundUrl: String?,
  val description: String?,
  val totalDuration: Double,
  val durationBucket: String,
  val typename: String,
)
