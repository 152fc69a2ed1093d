/*
 * Reads the current FriendStatus for a user id straight from the repository through an injectable
 * suspend invoke.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import javax.inject.Inject

class GetFriendStatusUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  /**
   * Nothing is cached here, so every call goes to repository.getFriendStatus.
   */
  suspend operator fun invoke(userId: String): FriendStatus {
    return repository.getFriendStatus(userId)
  }
}
