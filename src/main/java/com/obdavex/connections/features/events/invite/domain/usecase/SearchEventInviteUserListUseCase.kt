/*
 * Supplies the paged invitee user list for an event filtered by a search keyword, through the same
 * repository call as the unfiltered use case, so a null keyword gives that same unfiltered list.
 */
package com.obdavex.connections.features.events.invite.domain.usecase

import androidx.paging.PagingData
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository
import fragment.SearchInvitesFragmentGQL
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchEventInviteUserListUseCase @Inject constructor(
  private val repository: EventInviteUserRepository
) {
  suspend operator fun invoke(
    eventId: String,
    keyword: String?
  ): Flow<PagingData<SearchInvitesFragmentGQL>> {
    return repository.getUsers(eventId, keyword)
  }
}
