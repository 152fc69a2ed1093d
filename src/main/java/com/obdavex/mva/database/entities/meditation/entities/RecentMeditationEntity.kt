/*
 * Room entity storing one meditation's title, author, cover and duration per row, keyed by id,
 * with pos kept as a plain integer.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.author.Author

@Entity
data class RecentMeditationEntity(
  @PrimaryKey val id: Long,
  val pos: Int,
  val title: String,
  val author: Author,
  val subtype: String?,
  val coverUrl: String?,
  val totalDuration: Double,
  val typename: String
)
