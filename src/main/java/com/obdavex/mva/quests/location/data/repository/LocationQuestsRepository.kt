package com.obdavex.mva.quests.location.data.repository

interface LocationQuestsRepository {
  /**
   * Every fetch returns Any?, so callers must cast the result themselves.
   */
  suspend fun fetchLocationCountries(): Any?
  suspend fun fetchLocationSections(): Any?
  suspend fun fetchLocationQuests(
    page: Int,
    perPage: Long,
    locationId: String
  ): Any?

  suspend fun fetchQuestsPage(
    page: Int,
    locationId: String
  ): Any?
}
