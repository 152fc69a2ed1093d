/*
 * Room entity for the location_quests table, holding quest summaries ranked within either a global
 * list or a country list.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * Because the key includes type, one quest id can be stored once per list.
 */
@Entity(
    primaryKeys = ["id", "type"],
    tableName = "location_quests"
)
data class LocationQuestEntity(
  val id: String,
  val name: String,
  val author: String,
  val thumbnail: String,
  val language: String,
  val rank: Int,
  val type: Type,
  val description: String,
  val enrollmentsCount: Int?,
  val coverAsset: String,
  val questType: String
) {

  /**
   * Tells which list a row belongs to; DAO reads and clears filter on it.
   */
  enum class Type {
    GLOBAL, COUNTRY
  }
}
