/*
 * Room table RecentSearch holds one row per searched item, keyed by id and type together, so the
 * same id may appear once per Type.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
  primaryKeys = ["id", "type"],
  tableName = "RecentSearch"
)
data class RecentSearchEntity(
  val id: String,
  val title: String,
  val thumbnailUrl: String = "",
  val authors: List<String>,
  val type: Type,
  val createdAt: Long,
  @ColumnInfo(defaultValue = "0")
  val rating: Float = 0F,
  @ColumnInfo(defaultValue = "0")
  val duration: Long = 0L
) {
  enum class Type {
    QUEST, MEDITATION, SOUND
  }
}
