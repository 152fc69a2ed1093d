/*
 * Carries one quest for the discover tab; the category mapper fills it from a stored entity,
 * giving non-null enrollment count and type.
 */
package com.obdavex.mva.quests.discovertab.model

data class CategoryQuestModel(
  val id: Int,
  val questId: Int,
  val name: String,
  val coverAssetUrl: String?,
  val author: String?,
  val enrollmentsCount: Int,
  val type: String,
  val questType: String,
  val isCompleted: Boolean,
  val owned: Boolean,
  val totalDays: Int,
  val totalCompletedDays: Int,
  val categoryId: String,
  val started: Boolean,
  val enrolledAt: String?,
  val language: String?,
  val isComingSoonQuest: Boolean
)
