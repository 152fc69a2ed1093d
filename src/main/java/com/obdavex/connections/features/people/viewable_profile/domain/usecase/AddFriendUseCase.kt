/*
 * Forwards a friend request for the given user id to the repository and returns its FriendStatus
 * without any change or extra checks.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class AddFriendUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  /**
   * There is no try/catch here, so any exception thrown by addFriendRequest reaches the caller.
   */
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.addFriendRequest(userId)
  }
}
