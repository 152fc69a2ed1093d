/*
 * Declares the suspend data-access contract for location quests. Raw fetches of countries,
 * sections and paged quests return untyped results. Global and country quest lists come either
 * from the API or from the database, each as a flow of MVResult-wrapped quest models.
 */
package com.obdavex.mva.quests.location.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import kotlinx.coroutines.flow.Flow

interface LocationQuestsRepository {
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

  suspend fun getGlobalQuestsFromAPI(lang: String, limit: Int): Flow<MVResult<List<LocationQuestModel>>>

  /**
   * Unlike their API counterparts, the database reads take no language, country or limit
   * arguments.
   */
  suspend fun getGlobalQuestsFromDb(): Flow<MVResult<List<LocationQuestModel>>>

  suspend fun getCountryQuestsFromAPI(
    lang: String,
    countryId: Long,
    limit: Int
  ): Flow<MVResult<List<LocationQuestModel>>>

  suspend fun getCountryQuestsFromDb(): Flow<MVResult<List<LocationQuestModel>>>
}
