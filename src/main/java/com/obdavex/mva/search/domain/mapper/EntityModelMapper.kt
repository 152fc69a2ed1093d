/*
 * Converts cached search entities and recent-search entities into QuestSearchResultModel by
 * copying the same five fields, either for one entity or across a list.
 */
package com.obdavex.mva.search.domain.mapper

import com.obdavex.mva.database.entities.search.QuestSearchResultEntity
import com.obdavex.mva.database.entities.search.RecentQuestSearchResultEntity
import com.obdavex.mva.search.domain.model.QuestSearchResultModel

fun List<QuestSearchResultEntity>.mapToModelList(): List<QuestSearchResultModel> {
  return map { it.toQuestSearchResultModel() }
}

/**
 * Named apart from mapToModelList because both List receivers erase to the same JVM signature, so
 * sharing one name would clash.
 */
fun List<RecentQuestSearchResultEntity>.mapToSearchModelList(): List<QuestSearchResultModel> {
  return map { it.toQuestSearchResultModel() }
}

fun QuestSearchResultEntity.toQuestSearchResultModel(): QuestSearchResultModel {
  return QuestSearchResultModel(
    questId = questId,
    name = name,
    comingSoon = comingSoon,
    coverAssetUrl = coverAssetUrl,
    authorName = authorName
  )
}

/**
 * The entity's timeStamp is not carried over, because the model holds only the five shared fields.
 */
fun RecentQuestSearchResultEntity.toQuestSearchResultModel(): QuestSearchResultModel {
  return QuestSearchResultModel(
    questId = questId,
    name = name,
    comingSoon = comingSoon,
    coverAssetUrl = coverAssetUrl,
    authorName = authorName
  )
}
