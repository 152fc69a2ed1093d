/*
 * Caches remote quest pages in the local database for paging. Each load picks a page token: none
 * on refresh, or the prevKey/nextKey stored in the remote keys of the first or last loaded quest.
 * It then fetches that page, stores the remote keys and the quests with their positions, and
 * reports whether that direction has run out. Refresh clears both quests and keys of this type
 * before writing.
 */
package com.obdavex.mva.quests.coach.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.quest.EverCoachQuest
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.quests.coach.data.mapper.toEverCoachQuests
import com.obdavex.mva.quests.coach.data.mapper.toRemoteKeys
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource

@OptIn(ExperimentalPagingApi::class)
internal class EverCoachQuestsRemoteMediator(
  private val local: QuestsLocalDataSource,
  private val remote: QuestsRemoteDataSource
) : RemoteMediator<Int, EverCoachQuest>() {

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, EverCoachQuest>
  ): MediatorResult {
    val page: String? = when (loadType) {
      // Refresh clears the cached quests, so the page is null, which fetches from the start.
      LoadType.REFRESH -> null

      LoadType.PREPEND -> {
        // Skips empty pages so the first quest actually shown anchors the prepend.
        val firstItem = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.first()
        val remoteKeys = firstItem?.let {
          local.findRemoteKeysByItemId(
            RemoteKeys.Type.EVER_COACH_QUESTS,
            it.id
          )
        }
        // A found key with a null prevKey means the start was reached, giving true; no item or no
        // stored keys gives false, so a later load can still try.
        remoteKeys?.prevKey
          ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
      }

      LoadType.APPEND -> {
        val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.last()
        val remoteKeys = lastItem?.let {
          local.findRemoteKeysByItemId(
            RemoteKeys.Type.EVER_COACH_QUESTS,
            it.id
          )
        }
        remoteKeys?.nextKey
          ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
      }
    }

    return try {
      val response = remote.fetchEverCoachQuests(
        limit = state.config.pageSize,
        page = page
      )

      val endOfPaginationReached = response.quests.isEmpty()

      if (endOfPaginationReached) {
        if (loadType == LoadType.REFRESH) {
          clearCachedData()
        }

        // An empty page is reported as the end of pagination.
        MediatorResult.Success(endOfPaginationReached = true)
      } else {
        // Positions continue from the stored offset, so an appended page with startIndex 20
        // numbers its quests from 20 onward, while refresh restarts at 0.
        val startIndex =
          if (loadType == LoadType.REFRESH) 0 else local.getNextOffset()

        val quests = response.toEverCoachQuests(startIndex)

        val pageLinks = response.pageLinks
        val prevKey = if (pageLinks.hasPrev) pageLinks.prev else null
        val nextKey = if (pageLinks.hasNext) pageLinks.next else null

        val remoteKeys = toRemoteKeys(
          prevPage = prevKey,
          nextPage = nextKey,
          quests = response.quests
        )

        // Clearing only after a successful non-empty fetch keeps the old cache when the request
        // throws.
        if (loadType == LoadType.REFRESH) {
          clearCachedData()
        }

        local.insertRemoteKeys(remoteKeys)
        local.insertEverCoachQuests(quests)

        // Pagination ends when the response has no link in the load direction.
        MediatorResult.Success(
          endOfPaginationReached = quests.isEmpty() ||
            if (loadType == LoadType.PREPEND) !pageLinks.hasPrev else !pageLinks.hasNext
        )
      }
    } catch (e: Exception) {
      // Failures from the fetch or from the database writes are both reported as a paging error.
      MediatorResult.Error(throwable = e)
    }
  }

  /**
   * Removes only this quest type's keys, leaving other remote key types in place.
   */
  suspend fun clearCachedData() {
    local.deleteAllEverCoachQuests()
    local.deleteRemoteKeysByType(RemoteKeys.Type.EVER_COACH_QUESTS)
  }
}
