/*
 * Gives the friends feature one call that returns the repository's paged friends list as-is, as a
 * Flow of PagingData.
 */
package com.obdavex.connections.features.people.friends.domain.usecase

import androidx.paging.PagingData
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFriendsUsersUseCase @Inject constructor(private val repository: PeopleRepository) {
  /**
   * Each call asks the repository again and does not cache the Flow, so callers should keep the
   * Flow they got.
   */
  suspend operator fun invoke(): Flow<PagingData<PersonEntity.CxnPersonEntity>> {
    return repository.getFriendsList()
  }
}
