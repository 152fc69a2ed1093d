/*
 * Room row describing one meditation, keyed by id alone.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OutcomeMeditationEntity(
  @PrimaryKey
  val id: Long,
  val pos: Int,
  val type: String,
  val title: String,
  val rating: Float?,
  val author: String,
  val coverUrl: String?,
  val totalDuration: Double,
  val isLocked: Boolean = false
)
