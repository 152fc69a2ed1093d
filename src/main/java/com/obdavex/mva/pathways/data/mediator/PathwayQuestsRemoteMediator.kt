/*
 * Adapts the generic paging mediator to one pathway's quests in one language. Pages come from
 * remote.searchPathways; fetchPage turns their edges into PathwayQuestEntity rows, saveRemoteKeys
 * builds RemoteKeys under a type scoped to pathwayId, and replaceItems stores both locally.
 * Overrides taking untyped data cast it, so any other type throws ClassCastException.
 */
package com.obdavex.mva.pathways.data.mediator

import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import unnamed.GetPathwayQuestsQuery
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator

class PathwayQuestsRemoteMediator(
    private val lang: String,
    private val pathwayId: String,
    private val local: PathwaysLocalDataSource,
    private val remote: PathwaysRemoteDataSource,
) : PagingRemoteMediator() {

  /**
   * Scopes every key this mediator reads or writes to its pathway, so keys of different pathways
   * stay apart.
   */
  private val remoteKeyType = RemoteKeys.Type.PathwayQuests(pathwayId)

  override fun keyOf(data: Any): String {
    return (data as PathwayQuestEntity).id
  }

  /**
   * Yields the last quest index stored locally for this pathway.
   */
  override suspend fun prepareRefresh() =
      local.getLastPathwayQuestIndex(pathwayId)

  override fun remoteKeysOf(data: Any?): PageInfoFragment {
    return (data as GetPathwayQuestsQuery.Quests).pageInfo
  }

  override suspend fun fetchKeys(key: String): RemoteKeys? {
    return local.getRemoteKey(remoteKeyType, key)
  }

  override suspend fun fetchRemoteKeys(encodedQuery: String?, pageSize: Int): GetPathwayQuestsQuery.Quests {
    return remote.searchPathways(pageSize, encodedQuery, pathwayId, lang)
  }

  /**
   * Every non-null edge gets a key carrying the same next and prev cursors, so any item of a page
   * leads to that page's neighbours; null edges get none.
   */
  override fun saveRemoteKeys(data: Any?, nextKey: String?, prevKey: String?): List<RemoteKeys> {
    return (data as GetPathwayQuestsQuery.Quests).edges.mapNotNull { node ->
      node?.let { RemoteKeys(remoteKeyType, it.node.id, nextKey, prevKey) }
    }
  }

  override suspend fun fetchPage(
      data: Any?,
      index: Int,
  ): List<PathwayQuestEntity> {
    // pos runs on from index: with index 20, the edge at i = 2 gets 23. A null edge still
    // uses up an i, which leaves a gap.
    return (data as GetPathwayQuestsQuery.Quests).edges.mapIndexedNotNull { i, node ->
      if (node == null) null
      else {
        val record = node.node
        val progress = record.userProgress
        // Weekly quests count days (completed, total), and other types count lessons.
        val offset = if (record.type == "weekly") progress.totalDaysCompleted to progress.totalDays else progress.totalLessonsCompleted to progress.totalLessons
        // Quests whose language differs from lang are marked backfilled, a missing cover falls
        // back to an empty URL, and null author names are dropped.
        PathwayQuestEntity(
            pos = index + i + 1,
            id = record.id,
            type = record.type,
            completedLessons = offset.first,
            name = record.name,
            enrollment = record.enrollmentsCount,
            language = record.language,
            coverUrl = record.coverAsset?.url ?: "",
            completed = progress.completed,
            authors = record.authors.mapNotNull { it?.name },
            pathwayId = pathwayId,
            backfilled = record.language != lang,
            enrolledAt = progress.enrolledAt?.toString(),
            lessons = offset.second)
      }
    }
  }

  /**
   * Keys are written before quests, both with the same clear flag, so a refresh that clears one
   * also clears the other.
   */
  override suspend fun replaceItems(items: List<Any>, keys: List<Any>, clear: Boolean) {
    local.addRemoteKeys(remoteKeyType, keys.map { it as RemoteKeys }, clear)
    local.addPathwayQuests(pathwayId, items.map { it as PathwayQuestEntity }, clear)
  }
}
