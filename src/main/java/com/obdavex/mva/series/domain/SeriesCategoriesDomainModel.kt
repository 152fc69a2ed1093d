/*
 * Wraps SeriesCategoriesRepository calls in suspend functions that run on Dispatchers.IO. Category
 * lookups fall back from stored rows to the repository's list, and media lookups are routed by
 * connectivity and subscription flags.
 */
package com.obdavex.mva.series.domain

import androidx.compose.runtime.internal.StabilityInferred

import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class SeriesCategoriesDomainModel(var repo: SeriesCategoriesRepository) {

  suspend fun getCategoriesFromDB(): List<ChannelCategory>? {
    return withContext(Dispatchers.IO) { return@withContext repo.getCategoriesFromDB() }
  }

  // Prefers the categories stored in the database and only loads them remotely when none are stored.
  suspend fun getCategoriesList(): MutableList<ChannelCategory>? {
    return withContext(Dispatchers.IO) {

      return@withContext when {
        // On this branch repo.getCategoriesFromDB() is called twice: once for the emptiness check
        // and once for the returned list.
        !repo.getCategoriesFromDB().isNullOrEmpty() -> {
          repo.getCategoriesFromDB()
        }
        else -> {
          repo.getCategoriesList()
        }
      }
    }
  }

  suspend fun getMediaListByCategoryId(
    categoryId: Int,
    channelId: Long,
    pageNumber: Int,
    isConnected: Boolean,
    isChannelSubscribed: Boolean
  ): ChannelsEntity.Channel? {

    // Connectivity decides remote versus database, then subscription picks the call; e.g.
    // isConnected=true, isChannelSubscribed=false uses getMediaListByCategoryIdWithoutToken, while
    // offline ignores pageNumber and isChannelSubscribed.
    return withContext(Dispatchers.IO) {
      return@withContext when {
        isConnected -> {
          if (isChannelSubscribed) repo.getMediaListByCategoryId(categoryId, channelId, pageNumber)
          else repo.getMediaListByCategoryIdWithoutToken(categoryId, channelId, pageNumber)
        }
        else -> repo.getMediaListByCategoryIdFromDB(categoryId, channelId)
      }
    }
  }
}
