/*
 * Declares a paged search of people who can be invited to an event, optionally narrowed by a
 * keyword.
 */
package com.obdavex.connections.features.events.invite.data.repository

import androidx.paging.PagingData
import fragment.SearchInvitesFragmentGQL
import kotlinx.coroutines.flow.Flow

interface EventInviteUserRepository {
  suspend fun getUsers(
    eventId: String,
    keyword: String?
  ): Flow<PagingData<SearchInvitesFragmentGQL>>
}
