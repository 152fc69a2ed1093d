/*
 * Room entity holding one premium quest per row; the three trailing nullable fields default to
 * null, so constructor calls can leave them out.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * The key is id alone, so two rows that differ only in language cannot both be stored.
 */
@Entity(primaryKeys = ["id"])
data class PremiumQuestEntity(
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
