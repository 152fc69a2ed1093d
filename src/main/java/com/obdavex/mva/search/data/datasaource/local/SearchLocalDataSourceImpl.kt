/*
 * Backs the local search store with two nullable DAOs, one caching quest results and one holding
 * recent searches. Each recent entry is built from the domain model and stamped with the current
 * time in milliseconds. Reading recent searches first asks the DAO to delete irrelevant items,
 * then returns what remains.
 */
package com.obdavex.mva.search.data.datasaource.local

import com.obdavex.mva.database.entities.search.QuestSearchResultDao
import com.obdavex.mva.database.entities.search.QuestSearchResultEntity
import com.obdavex.mva.database.entities.search.RecentQuestSearchResultDao
import com.obdavex.mva.database.entities.search.RecentQuestSearchResultEntity
import com.obdavex.mva.search.domain.model.QuestSearchResultModel

class SearchLocalDataSourceImpl
constructor(
    private val questSearchResultDao: QuestSearchResultDao?,
    private val recentQuestSearchResultDao: RecentQuestSearchResultDao?,
) : SearchLocalDataSource {

    override fun getCachedResults(searchText: String): List<QuestSearchResultEntity> {
        // The safe call followed by !! means a null DAO throws NullPointerException here instead
        // of returning an empty list.
        return questSearchResultDao?.getAllResults(searchText)!!
    }

    override fun addRecentSearch(result: QuestSearchResultModel) {
        recentQuestSearchResultDao?.addOrUpdateResult(
            RecentQuestSearchResultEntity(
                questId = result.questId,
                name = result.name,
                comingSoon = result.comingSoon,
                coverAssetUrl = result.coverAssetUrl,
                authorName = result.authorName,
                System.currentTimeMillis(),
            )
        )!!
    }

    override fun cacheResults(results: ArrayList<QuestSearchResultEntity>) {
        questSearchResultDao?.addAllResults(results)!!
    }

    override fun getRecentSearches(): List<RecentQuestSearchResultEntity> {
        recentQuestSearchResultDao?.deleteIrrelevantItems()
        // Same pattern: a null DAO throws here, after the delete call was skipped.
        return recentQuestSearchResultDao?.getAllResults()!!
    }

    override fun removeRecentSearch(result: QuestSearchResultModel) {
        // With no !!, a null DAO makes this a silent no-op.
        recentQuestSearchResultDao?.removeRecentItem(result.questId)
    }
}
