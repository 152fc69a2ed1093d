package com.obdavex.mva.pathways.data.mediator

import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import unnamed.PageInfoFields
import unnamed.PagingRemoteMediator
import unnamed.PathwayQuestsResponse

class PathwayQuestsRemoteMediator(
    private val lang: String,
    private val pathwayId: String,
    private val local: PathwaysLocalDataSource,
    private val remote: PathwaysRemoteDataSource,
) : PagingRemoteMediator() {

  /**
   * Remote keys are stored under a type bound to this pathway, so each pathway pages
   * independently.
   */
  private val remoteKeyType = RemoteKeys.Type.PathwayQuests(pathwayId)

  override fun keyOf(data: Any): String {
    return (data as PathwayQuestEntity).id
  }

  override suspend fun prepareRefresh() =
      local.getLastPathwayQuestIndex(pathwayId)

  override fun remoteKeysOf(data: Any): PageInfoFields? {
    return (data as PathwayQuestsResponse).pageInfo.fields
  }

  override suspend fun fetchKeys(key: String?): RemoteKeys? {
    return local.getRemoteKey(remoteKeyType, key)
  }

  override suspend fun fetchRemoteKeys(encodedQuery: String?, pageSize: Int): PathwayQuestsResponse? {
    return remote.searchPathways(pageSize, encodedQuery, pathwayId, lang)
  }

  override fun saveRemoteKeys(data: Any, nextKey: String?, prevKey: String?): List<RemoteKeys> {
    // Writes one key row per non-null edge, and every row shares this page's next and prev keys.
    return (data as PathwayQuestsResponse).edges.mapNotNull { node ->
      node?.let { RemoteKeys(remoteKeyType, it.quest.id, nextKey, prevKey) }
    }
  }

  override suspend fun fetchPage(
      data: Any,
      index: Int,
  ): List<PathwayQuestEntity> {
    // sequence runs on from index: with index 20, the edge at i = 2 gets 23. A null edge still
    // uses up an i, which leaves a gap.
    return (data as PathwayQuestsResponse).edges.mapIndexedNotNull { i, node ->
      if (node == null) null
      else {
        val record = node.quest
        val progress = record.progress
        // Weekly quests take rank and day total from the weekly fields, and other types use the
        // overall ones. A null in the chosen pair throws at the !! below.
        val offset = if (record.type == "weekly") progress.weeklyRank to progress.weeklyTotal else progress.rank to progress.total
        PathwayQuestEntity(
            sequence = index + i + 1,
            id = record.id,
            qType = record.type,
            rank = offset.first!!,
            name = record.name,
            position = record.position,
            language = record.language,
            coverUrl = record.cover.url,
            isCompleted = progress.isCompleted,
            authors = record.authors.mapNotNull { it?.name },
            pathwayId = pathwayId,
            hasDubbedLanguage = record.language != lang,
            completionFrom = progress.completionFrom?.toString(),
            totalDays = offset.second!!)
      }
    }
  }

  /**
   * Both writes get the same clear flag, so a refresh clears keys and quests together. Keys are
   * written first.
   */
  override suspend fun saveLocalData(items: List<PathwayQuestEntity>, keys: List<RemoteKeys>, clear: Boolean) {
    local.addRemoteKeys(remoteKeyType, keys, clear)
    local.addPathwayQuests(pathwayId, items, clear)
  }
}
