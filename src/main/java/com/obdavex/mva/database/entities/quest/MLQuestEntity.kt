/*
 * Describes one Room row, stored in table MLQuest, holding a quest's ownership and completion
 * flags plus its display URLs.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is a var, so it can be reassigned after construction.
 */
@Entity(tableName = "MLQuest")
data class MLQuestEntity(
  val name: String,
  val type: String,
  val lessons: Int,
  val index: Int = 0,
  val owned: Boolean,
  val mlModel: String,
  val language: String,
  val perpetual: Boolean,
  val completed: Boolean,
  val enrolledAt: String?,
  @PrimaryKey var id: Int,
  val wordmarkUrl: String?,
  val headshotUrl: String?,
  val coverAssetUrl: String,
  val enrollmentsCount: Int,
  val authors: List<String>,
  val authorsBannerUrls: List<String>
)
