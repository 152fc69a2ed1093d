/*
 * Builds a Paging 3 stream of invite candidates for one event, with each page loaded by
 * EventInviteUserListPagingSource from the remote source.
 */
package com.obdavex.connections.features.events.invite.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserListPagingSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSource
import fragment.SearchInvitesFragmentGQL
import kotlinx.coroutines.flow.Flow

class EventInviteUserRepositoryImpl(
  private val eventInviteUserRemoteDataSource: EventInviteUserRemoteDataSource
) : EventInviteUserRepository {
  override suspend fun getUsers(
    eventId: String,
    keyword: String?
  ): Flow<PagingData<SearchInvitesFragmentGQL>> {
    // The flow is cold, so nothing loads until it is collected. The factory makes a new paging
    // source on each refresh, since a paging source cannot be reused once invalidated. Pages hold
    // 10 items and, without placeholders, only loaded rows appear.
    return Pager(
      config = PagingConfig(pageSize = 10, enablePlaceholders = false),
      pagingSourceFactory = {
        EventInviteUserListPagingSource(eventInviteUserRemoteDataSource, eventId, keyword)
      }
    ).flow
  }
}
