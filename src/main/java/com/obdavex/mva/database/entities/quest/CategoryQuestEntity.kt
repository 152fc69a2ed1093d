/*
 * Room row for a quest listed under a category; the composite key lets one quest id appear once
 * per category and per paginated value.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(primaryKeys = ["id", "categoryId", "paginated"])
data class CategoryQuestEntity(
  val id: String,
  val name: String,
  val coverAssetUrl: String,
  val authors: List<String>,
  val enrollmentsCount: Int,
  val type: String,
  val categoryId: Long,
  val lessons: Int,
  val completedLessons: Int,
  val language: String,
  val categoryLanguage: String,
  val owned: Boolean = false,
  val completed: Boolean = false,
  val enrolledAt: String?,
  val index: Int,
  val paginated: Boolean
)
