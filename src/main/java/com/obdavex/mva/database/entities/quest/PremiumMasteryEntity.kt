/*
 * Describes one Room table row for a premium mastery course, holding catalog data plus the user's
 * enrollment state, with three trailing fields defaulting to null.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * Rows are keyed by id alone, so two entries sharing an id count as the same row.
 */
@Entity(tableName = "PremiumMastery", primaryKeys = ["id"])
data class PremiumMasteryEntity(
  val id: String,
  val index: Int,
  val name: String,
  val type: String,
  val lessons: Int,
  val language: String,
  val completed: Boolean,
  val enrolledAt: String?,
  val coverAssetUrl: String,
  val textlessCoverAssetUrl: String?,
  val wordmarkAssetUrl: String?,
  val averageRating: Float?,
  val authors: List<String>,
  val enrollmentsCount: Int,
  val brandPrimaryIdentity: String? = null,
  val targetReleaseId: String? = null,
  val courseStartedAt: String? = null
)
