/*
 * Sends an unfriend request for the given user id through the repository's sendUnFriendRequest and
 * returns the resulting FriendStatus unchanged.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class UnFriendRequestUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.sendUnFriendRequest(userId)
  }
}
