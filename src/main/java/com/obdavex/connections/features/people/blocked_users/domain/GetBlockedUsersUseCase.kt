/*
 * Use case that returns the repository's paged stream of blocked users unchanged; it holds no
 * state and adds no filtering or mapping.
 */
package com.obdavex.connections.features.people.blocked_users.domain

import androidx.paging.PagingData
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBlockedUsersUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(): Flow<PagingData<BlockedUser>> = repository.getBlockedUsers()
}
