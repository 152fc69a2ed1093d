/*
 * Holds one location quest for the domain layer. enrollmentsCount is its only nullable field.
 */
package com.obdavex.mva.quests.location.domain.model

data class LocationQuestModel(
  val id: String,
  val name: String,
  val author: String,
  val thumbnail: String,
  val language: String,
  val rank: Int,
  val description: String,
  val enrollmentsCount: Int?,
  val coverAsset: String,
  val questType: String
)
