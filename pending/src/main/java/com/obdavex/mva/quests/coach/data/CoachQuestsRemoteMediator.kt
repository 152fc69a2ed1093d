/*
 * Pages one coach section's quests from the remote source into the local cache as a Paging
 * RemoteMediator. Each load finds a cursor in the remote keys stored for the edge item of the
 * loaded pages, fetches that page, and stores the quests with one key per quest. A successful
 * refresh first empties the section's cached quests and keys. Keys are scoped by section through
 * remoteKeyTypeOf, so each section pages on its own.
 */
package com.obdavex.mva.quests.coach.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.quests.coach.data.mapper.toCoachQuests
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource

@ExperimentalPagingApi
class CoachQuestsRemoteMediator(
  private val local: QuestsLocalDataSource,
  private val remote: QuestsRemoteDataSource,
  private val section: CoachSection
) : RemoteMediator<Int, CoachQuest>() {

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, CoachQuest>
  ): MediatorResult {
    val offset: String? = when (loadType) {
      // Refresh clears the cached quests, so a null offset fetches from the first page.
      LoadType.REFRESH -> null
      LoadType.PREPEND -> {
        // The key is found through the first item of the first non-empty page. If no key is stored
        // yet, Success(false) leaves pagination open.
        val remoteKeys = state.pages.firstOrNull { it.data.isNotEmpty() }
          ?.data?.firstOrNull()?.let {
            local.getRemoteKeys(remoteKeyTypeOf(section), it.id)
          }
        // A stored key without a cursor marks the end of pagination
        remoteKeys?.prevKey ?: return MediatorResult.Success(remoteKeys != null)
      }
      LoadType.APPEND -> {
        // The append key comes from the last item of the last non-empty page, with the same rule
        // for a missing key.
        val remoteKeys = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
          ?.let {
            local.getRemoteKeys(remoteKeyTypeOf(section), it.id)
          }
        remoteKeys?.nextKey ?: return MediatorResult.Success(remoteKeys != null)
      }
    }

    return try {
      val pageSize = state.config.pageSize
      val sectionName = when(section) {
        CoachSection.CERTIFICATIONS -> "obdavex_coach"
        CoachSection.EVER_COACH -> "evercoach"
      }
      val response = remote.fetchCoachQuests(
        pageSize = pageSize,
        cursor = offset,
        section = sectionName
      )

      val isRefresh = loadType == LoadType.REFRESH
      val results = response.items

      // Clearing on an empty refresh stops stale quests from staying in the cache.
      if (results.isEmpty()) {
        if (isRefresh) {
          clearCachedData()
        }
        return MediatorResult.Success(endOfPaginationReached = true)
      }

      // Non-refresh pages are indexed after the cached rows. With 20 quests cached, the new rows
      // start at 20.
      val startingIndex = if (isRefresh) 0 else local.countCoachQuests(section)
      val questFollowings = response.toCoachQuests(startingIndex, section)
      val paging = response.paging
      val nextKey = if (paging.hasNext) paging.nextCursor else null
      val prevKey = if (paging.hasPrev) paging.prevCursor else null

      // Each quest on the page gets the same prev and next cursors, so any item can find the
      // neighbouring page. Null items are skipped.
      val remoteKeys = results.mapNotNull { item ->
        item?.let {
          RemoteKeys(
            type = remoteKeyTypeOf(section),
            id = it.quest.id,
            prevKey = prevKey,
            nextKey = nextKey
          )
        }
      }

      // Clearing happens only after the fetch succeeds, so a failed refresh keeps the old cache.
      if (isRefresh) {
        clearCachedData()
      }

      local.insertRemoteKeys(remoteKeys)
      local.insertCoachQuests(questFollowings)

      MediatorResult.Success(
        endOfPaginationReached = questFollowings.isEmpty() || !paging.hasNext
      )
    } catch (e: Exception) {
      // Any failure in fetching, mapping or writing becomes a load error.
      MediatorResult.Error(e)
    }
  }

  private suspend fun clearCachedData() {
    local.deleteCoachQuests(section)
    local.deleteRemoteKeys(remoteKeyTypeOf(section))
  }

  companion object {

    /**
     * CERTIFICATIONS maps to MV_COACH_QUESTS, and any other section maps to EVER_COACH_QUESTS.
     */
    fun remoteKeyTypeOf(section: CoachSection): RemoteKeys.Type {
      return when (section) {
        CoachSection.CERTIFICATIONS -> RemoteKeys.Type.MV_COACH_QUESTS
        else -> RemoteKeys.Type.EVER_COACH_QUESTS
      }
    }
  }
}
