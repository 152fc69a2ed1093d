/*
 * Delegates cancelling a friend request for the given user id to the repository and returns the
 * FriendStatus it yields with no extra handling.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class CancelFriendRequestUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  /**
   * Being an operator, the instance is called like a function, and only from a coroutine or
   * another suspend function.
   */
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.cancelFriendRequest(userId)
  }
}
