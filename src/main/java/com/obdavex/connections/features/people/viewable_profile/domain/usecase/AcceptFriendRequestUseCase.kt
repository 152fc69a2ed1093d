/*
 * Wraps the repository's accept-friend-request call as an injectable suspend function object and
 * returns the resulting FriendStatus unchanged.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class AcceptFriendRequestUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  /**
   * Because it is an operator invoke, callers run the instance like a function, for example
   * acceptFriendRequestUseCase(userId), from inside a coroutine.
   */
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.acceptFriendRequest(userId)
  }
}
