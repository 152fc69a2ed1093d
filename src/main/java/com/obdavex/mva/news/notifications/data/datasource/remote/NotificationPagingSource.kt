/*
 * Feeds Paging with notifications by asking the remote data source for one page per cursor key.
 * The page's end cursor becomes the key for the next load.
 */
package com.obdavex.mva.news.notifications.data.datasource.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState

class NotificationPagingSource(
  private val remoteDataSource: NotificationsRemoteDataSource
) : PagingSource<String, Any>() {

  override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
    return try {
      // The first load has a null key, which asks the remote source for the first page.
      val (notifications, pageInfo) = remoteDataSource.getNotifications(params.key)

      // prevKey is always null, so paging only moves forward.
      LoadResult.Page(
        data = notifications,
        prevKey = null,
        nextKey = when (pageInfo.hasNextPage) {
          // A null nextKey tells Paging that no further page exists.
          true -> pageInfo.endCursor
          else -> null
        }
      )
    } catch (e: Exception) {
      // Any exception from the remote call, including a missing response container, becomes an
      // error result instead of propagating.
      LoadResult.Error(e)
    }
  }

  override fun getRefreshKey(state: PagingState<String, Any>): String? {
    // Returning null makes a refresh restart from the first page.
    return null
  }
}
