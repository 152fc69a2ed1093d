/*
 * Room table of trending quests cached per tab. The composite key (id, tab) lets one quest appear
 * on both tabs, each with its own rank.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(
  tableName = "TrendingQuest",
  primaryKeys = ["id", "tab"],
)
data class TrendingQuestEntity(
  val tab: Tab,
  val rank: Int,
  val id: String,
  val type: String,
  val name: String,
  val lessons: Int = 0,
  val coverUrl: String,
  val language: String,
  val authors: List<String>,
  val enrollmentsCount: Int = 0,
  val hasFunnel: Boolean = false,
) {
  enum class Tab {
    TODAY, DISCOVER
  }
}
