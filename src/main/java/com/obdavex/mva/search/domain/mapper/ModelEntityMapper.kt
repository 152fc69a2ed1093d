/*
 * Turns a search result model into a recent-search entity by copying its five fields and adding a
 * time stamp.
 */
package com.obdavex.mva.search.domain.mapper

import com.obdavex.mva.database.entities.search.RecentQuestSearchResultEntity
import com.obdavex.mva.search.domain.model.QuestSearchResultModel

/**
 * The default is evaluated on each call, so leaving out timeStamp stamps the current epoch
 * milliseconds.
 */
fun QuestSearchResultModel.mapToRecentEntity(
  timeStamp: Long = System.currentTimeMillis()
): RecentQuestSearchResultEntity {
  return RecentQuestSearchResultEntity(
    questId = questId,
    name = name,
    comingSoon = comingSoon,
    coverAssetUrl = coverAssetUrl,
    authorName = authorName,
    timeStamp = timeStamp
  )
}
