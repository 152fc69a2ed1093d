/*
 * Groups a list of quest models under one country string.
 */
package com.obdavex.mva.quests.location.domain.model

data class LocationSectionModel(
  val quests: List<LocationQuestModel>,
  val country: String
)
