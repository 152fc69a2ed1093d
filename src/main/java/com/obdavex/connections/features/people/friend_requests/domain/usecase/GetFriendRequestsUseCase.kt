/*
 * Use case that returns the repository's friend request list unchanged, as a flow of paged person
 * entities. It adds no filtering, mapping or caching of its own.
 */
package com.obdavex.connections.features.people.friend_requests.domain.usecase

import androidx.paging.PagingData
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.mva.database.entities.person.PersonEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFriendRequestsUseCase @Inject constructor(
  private val repository: PeopleRepository
) {

  suspend operator fun invoke(): Flow<PagingData<PersonEntity.CxnPersonEntity>> {
    return repository.getFriendsRequestList()
  }

}
