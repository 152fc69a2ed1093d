/*
 * Device-side search store: a cache of quest results looked up by search text, and a list of
 * recent searches that callers add to, read and remove by domain model.
 */
package com.obdavex.mva.search.data.datasaource.local

import com.obdavex.mva.database.entities.search.QuestSearchResultEntity
import com.obdavex.mva.database.entities.search.RecentQuestSearchResultEntity
import com.obdavex.mva.search.domain.model.QuestSearchResultModel

interface SearchLocalDataSource {
    fun cacheResults(results: ArrayList<QuestSearchResultEntity>)
    fun getCachedResults(searchText: String): List<QuestSearchResultEntity>
    fun getRecentSearches(): List<RecentQuestSearchResultEntity>
    fun addRecentSearch(result: QuestSearchResultModel)
    fun removeRecentSearch(result: QuestSearchResultModel)
}
