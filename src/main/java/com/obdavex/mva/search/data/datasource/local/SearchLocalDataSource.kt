/*
 * Declares local storage for recent searches: observing them as a Flow filtered by type, adding
 * one, and deleting by query or by types.
 */
package com.obdavex.mva.search.data.datasource.local

import com.obdavex.mva.database.entities.search.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

interface SearchLocalDataSource {
  fun getRecentSearches(types: List<RecentSearchEntity.Type>): Flow<List<RecentSearchEntity>>

  fun addRecentSearch(entity: RecentSearchEntity)

  fun deleteRecentSearch(query: String, type: RecentSearchEntity.Type)

  fun deleteRecentSearchesByTypes(types: List<RecentSearchEntity.Type>)
}
