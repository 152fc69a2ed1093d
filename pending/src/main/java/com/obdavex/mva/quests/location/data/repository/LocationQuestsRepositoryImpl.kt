/*
 * Fetches country and global location quests from the remote source, converts each response item
 * into a LocationQuestEntity, replaces that type's stored rows, and then returns the local store's
 * flow. API calls therefore refresh the database and hand back the same flow that the FromDb
 * methods give. Country and global quests share one entity type and are kept apart by its Type
 * value.
 */
package com.obdavex.mva.quests.location.data.repository

import com.obdavex.mva.database.entities.quest.LocationQuestEntity
import com.obdavex.mva.database.entities.quest.LocationQuestEntity.Type.COUNTRY
import com.obdavex.mva.database.entities.quest.LocationQuestEntity.Type.GLOBAL
import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSource
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSource
import graphql.CountryQuestsData
import graphql.GlobalQuestsData
import kotlinx.coroutines.flow.map
import mappers.toLocationQuests

class LocationQuestsRepositoryImpl(
  private val localDataSource: LocationQuestsLocalDataSource,
  private val remoteDataSource: LocationQuestsRemoteDataSource
) : LocationQuestsRepository {

  /**
   * Each emission of the stored country rows is mapped through toLocationQuests.
   */
  override suspend fun getCountryQuestsFromDb() = localDataSource.getQuests(COUNTRY)
      .map { it.toLocationQuests() }

  override suspend fun getCountryQuestsFromAPI(page: Int, limit: Long, afterCursor: String?) =
      remoteDataSource.getCountryQuests(page, limit, afterCursor)
          .mapItemsToLocationQuestEntity(COUNTRY)
          .let { quests ->
            addQuestsToDb(COUNTRY, quests)
            // Returns the database flow rather than the freshly mapped list, so callers see only
            // what was stored.
            getCountryQuestsFromDb()
          }

  override suspend fun getGlobalQuestsFromAPI(page: Int, afterCursor: String?) =
      remoteDataSource.getGlobalQuests(page, afterCursor)
          .mapItemsToLocationQuestEntity(GLOBAL)
          .let { quests ->
            addQuestsToDb(GLOBAL, quests)
            getGlobalQuestsFromDb()
          }

  override suspend fun getGlobalQuestsFromDb() =
      localDataSource.getQuests(GLOBAL).map { it.toLocationQuests() }

  // Country quests carry no description, rank, thumbnail or subtitle.
  private fun CountryQuestsData?.mapItemsToLocationQuestEntity(
    type: LocationQuestEntity.Type
  ) =
      this?.items?.mapIndexedNotNull { index, original ->
        original?.node?.details?.let {
          // Rank comes from the item's position in the response, and that position counts skipped
          // entries: items [a, null, b] give ranks 1 and 3.
          LocationQuestEntity(
              questId = it.id.orEmpty(),
              name = it.title.orEmpty(),
              language = it.tags?.firstOrNull()?.name.orEmpty(),
              imageUrl = it.image?.url.orEmpty(),
              slug = it.slug.orEmpty(),
              rank = index + 1,
              type = type,
              description = "",
              isLive = null,
              thumbnailUrl = "",
              subtitle = ""
          )
        }
      } ?: emptyList()

  /**
   * Works like the country variant, but global items also supply a description, a thumbnail URL
   * and a subtitle.
   */
  private fun GlobalQuestsData?.mapItemsToLocationQuestEntity(
    type: LocationQuestEntity.Type
  ) =
      this?.items?.mapIndexedNotNull { index, original ->
        original?.node?.details?.let {
          LocationQuestEntity(
              questId = it.id.orEmpty(),
              name = it.title.orEmpty(),
              language = it.tags?.firstOrNull()?.name.orEmpty(),
              imageUrl = it.image?.url.orEmpty(),
              slug = it.slug.orEmpty(),
              rank = index + 1,
              type = type,
              description = it.description.orEmpty(),
              isLive = it.rank,
              thumbnailUrl = it.image?.thumbnail.orEmpty(),
              subtitle = it.subtitle.orEmpty()
          )
        }
      } ?: emptyList()

  /**
   * Clears only rows of the given type, then inserts. The order matters, because inserting first
   * would let the clear wipe the new rows. A null or empty response still clears that type and
   * leaves it empty.
   */
  suspend fun addQuestsToDb(type: LocationQuestEntity.Type, quests: List<LocationQuestEntity>) {
    localDataSource.clearQuests(type)
    localDataSource.addQuests(quests)
  }
}
