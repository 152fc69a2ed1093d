/*
 * Implements the recent-search contract by passing each call to the meditations local data source.
 */
package com.obdavex.mva.meditation.search.domain

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepositoryImpl @Inject constructor(
  private val localDataSource: MeditationsLocalDataSource
) : SearchRepository {

  override suspend fun addMediaToRecentSearch(media: OVMedia) {
    localDataSource.addMediaToRecentSearch(media)
  }

  /**
   * The cold Flow reads the list once per collection, emits that snapshot and completes, so later
   * additions or removals reach only a new collection.
   */
  override suspend fun getRecentMediaSearch(): Flow<List<OVMedia>> {
    return flow { emit(localDataSource.getRecentMediaSearch()) }
  }

  override suspend fun removeMediaFromRecentSearch(media: OVMedia) {
    localDataSource.removeMediaFromRecentSearch(media)
  }
}
