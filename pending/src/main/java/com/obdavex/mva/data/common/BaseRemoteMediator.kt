/*
 * Drives Paging's network-plus-database loading for entity type E, with subclasses supplying the
 * storage and network hooks. On each load, load picks a page key: null on refresh, otherwise a key
 * stored with an item of the first or last non-empty page. It then calls fetchRemoteData, turns
 * the response into entities and remote keys, and saves them through saveLocalData. Local data is
 * cleared only on refresh, and only after the fetch and conversion succeed. Any thrown error
 * becomes MediatorResult.Error.
 */
package com.obdavex.mva.data.common

import Ny.o
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import sm.T0_2

abstract class BaseRemoteMediator<E : Any, R> : RemoteMediator<Int, E>() {

  abstract suspend fun clearLocalDataOnRefresh()

  abstract suspend fun getRemoteKey(id: String): RemoteKeys?

  abstract suspend fun fetchRemoteData(pageSize: Int, pageKey: String?): R

  abstract fun R.getPageInfo(): T0_2

  abstract suspend fun R.getRemoteKeys(prevKey: String?, nextKey: String?): List<RemoteKeys>

  abstract suspend fun getLastEntityIndex(): Int

  abstract suspend fun R.getEntities(lastIndex: Int): List<E>

  abstract suspend fun saveLocalData(entities: List<E>, keys: List<RemoteKeys>)

  abstract fun E.getId(): String

  private suspend fun getRemoteKeyClosestToCurrentPosition(
    state: PagingState<Int, E>
  ): RemoteKeys? {
    state.anchorPosition?.let { position ->
      return state.closestItemToPosition(position)
        ?.getId()
        ?.let {
          getRemoteKey(it)
        }
    }
    return null
  }

  /**
   * Returns null when every loaded page is empty, which load treats as keys not yet known rather
   * than as the end of the list.
   */
  private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, E>): RemoteKeys? {
    return state.pages
      .firstOrNull { it.data.isNotEmpty() }
      ?.data
      ?.let { o.b0(it) as E? }
      ?.getId()
      ?.let {
        getRemoteKey(it)
      }
  }

  private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, E>): RemoteKeys? {
    return state.pages
      .lastOrNull { it.data.isNotEmpty() }
      ?.data
      ?.let { o.m0(it) as E? }
      ?.getId()
      ?.let {
        getRemoteKey(it)
      }
  }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, E>
  ): MediatorResult {

    // A null page parameter is used for REFRESH, which reloads from the first page.
    val pageParam: String? = when (loadType) {
      LoadType.REFRESH -> {
        null
      }

      LoadType.PREPEND -> {
        val remoteKeys =
          getRemoteKeyForFirstItem(state) ?: return MediatorResult.Success(
            endOfPaginationReached = false
          )
        // A stored key with no prevKey means nothing lies before the first page, so pagination
        // ends at the top.
        remoteKeys.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
      }

      LoadType.APPEND -> {
        val remoteKeys =
          getRemoteKeyForLastItem(state) ?: return MediatorResult.Success(
            endOfPaginationReached = false
          )
        remoteKeys.nextKey ?: return MediatorResult.Success(
          endOfPaginationReached = true
        )
      }
    }

    return try {

      val pageSize = state.config.pageSize

      val response = fetchRemoteData(pageSize, pageParam)

      // REFRESH starts numbering at 0 because the table is cleared below; other loads start from
      // getLastEntityIndex().
      val startIndex =
        if (loadType == LoadType.REFRESH) 0 else getLastEntityIndex()
      val entities = response.getEntities(startIndex)

      val paginationInfo = response.getPageInfo()

      val previous = if (paginationInfo.c) paginationInfo.d else null
      val next = if (paginationInfo.b) paginationInfo.a else null

      val remoteKeys = response.getRemoteKeys(previous, next)

      // Clearing only after the request succeeds keeps the old cache when the fetch or the
      // conversion throws.
      if (loadType == LoadType.REFRESH) {
        clearLocalDataOnRefresh()
      }

      saveLocalData(entities, remoteKeys)

      // Pagination ends when the page is empty or flag b is false; for example, 20 entities with b
      // true let Paging ask for another APPEND.
      MediatorResult.Success(
        endOfPaginationReached = entities.isEmpty() || !paginationInfo.b
      )
    } catch (ex: Throwable) {
      MediatorResult.Error(ex)
    }
  }
}
