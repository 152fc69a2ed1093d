/*
 * Supplies the paged, unfiltered list of users who can be invited to a given event by passing the
 * event id to the repository.
 */
package com.obdavex.connections.features.events.invite.domain.usecase

import androidx.paging.PagingData
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository
import fragment.SearchInvitesFragmentGQL
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEventInviteUserListUseCase @Inject constructor(
  private val repository: EventInviteUserRepository
) {
  suspend operator fun invoke(eventId: String): Flow<PagingData<SearchInvitesFragmentGQL>> {
    // A null keyword asks the repository for the list without a search filter.
    return repository.getUsers(eventId, null)
  }
}
