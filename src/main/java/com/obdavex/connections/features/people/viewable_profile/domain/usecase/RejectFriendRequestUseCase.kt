/*
 * Passes the rejection of a friend request from the given user id to the repository and returns
 * the FriendStatus it reports.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class RejectFriendRequestUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  /**
   * This must be called from a coroutine or another suspend function.
   */
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.rejectFriendRequest(userId)
  }
}
