package com.obdavex.mva.quests.location.data.datasource.remote

/**
 * Contract for fetching country or global location quests remotely, paged by an optional cursor.
 */
interface LocationQuestsRemoteDataSource {
  suspend fun getCountryQuests(id: Int, version: Long, cursor: String?): Any
  suspend fun getGlobalQuests(id: Int, cursor: String?): Any
}
