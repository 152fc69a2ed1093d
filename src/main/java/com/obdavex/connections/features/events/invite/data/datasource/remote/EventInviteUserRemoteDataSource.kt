/*
 * Declares a paged search of users for an event's invites, returning one page of results with its
 * paging info.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.mva.database.entities.paginations.PageInfo
import fragment.SearchInvitesFragmentGQL

interface EventInviteUserRemoteDataSource {
  suspend fun getUsersList(
    eventId: String,
    pageSize: Int = DEFAULT_PAGE_SIZE,
    cursor: String? = null,
    keyword: String? = null
  ): Pair<List<SearchInvitesFragmentGQL>, PageInfo>

  companion object {
    const val DEFAULT_PAGE_SIZE = 10
  }
}
