/*
 * Pages invitable users for one event by server cursor, fetching each page from the user remote
 * data source.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import fragment.SearchInvitesFragmentGQL

internal class EventInviteUserListPagingSource(
  val remoteDataSource: EventInviteUserRemoteDataSource,
  val eventId: String,
  val keyword: String?
) : PagingSource<String, SearchInvitesFragmentGQL>() {

  /**
   * A null key makes a refresh reload from the first page with a null cursor.
   */
  override fun getRefreshKey(state: PagingState<String, SearchInvitesFragmentGQL>): String? = null

  override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchInvitesFragmentGQL> = try {
    val nextPage = params.key
    val ( data, info) = remoteDataSource.getUsersList(
      eventId = eventId,
      cursor = nextPage,
      keyword = keyword
    )
    // There is no previous key; the next key is the end cursor only while hasNextPage holds, so
    // loading stops after the last page.
    LoadResult.Page(data, null, info.takeIf { it.hasNextPage }?.endCursor)
  } catch (exception: Exception) {
    LoadResult.Error(exception)
  }
}
