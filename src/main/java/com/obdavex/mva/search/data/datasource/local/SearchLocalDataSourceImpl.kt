/*
 * Stores recent searches through an optional DAO, reading with a fixed limit of 5 and trimming the
 * table after every insert so it stays bounded across all types.
 */
package com.obdavex.mva.search.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.search.RecentSearchDao
import com.obdavex.mva.database.entities.search.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

class SearchLocalDataSourceImpl(private val dao: RecentSearchDao?) : SearchLocalDataSource {
  override fun getRecentSearches(types: List<RecentSearchEntity.Type>): Flow<List<RecentSearchEntity>> {
    // With a null dao, items is null and the outcome rests on throwExceptionIfNull, while the
    // writers below silently do nothing.
    val items = dao?.getItems(types, MAX_ITEM_RESULT)
    return items.throwExceptionIfNull()
  }

  override fun addRecentSearch(entity: RecentSearchEntity) {
    dao?.addItem(entity)
    // Limit is MAX_ITEM_RESULT for each search type
    val trimmingLimit = MAX_ITEM_RESULT * RecentSearchEntity.Type.entries.size
    dao?.trimItems(trimmingLimit)
  }

  override fun deleteRecentSearch(query: String, type: RecentSearchEntity.Type) {
    dao?.deleteItem(query, type)
  }

  override fun deleteRecentSearchesByTypes(types: List<RecentSearchEntity.Type>) {
    dao?.deleteItemsByTypesOrAll(types)
  }
}

private const val MAX_ITEM_RESULT = 5
