/*
 * Room table questCategory stores quest categories; its composite key lets each id appear once per
 * language.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(tableName = "questCategory", primaryKeys = ["id", "language"])
data class QuestCategoryEntity(
  val id: Int,
  val name: String,
  val order: Int,
  val type: String,
  val language: String,
  val coverUrl: String
)
