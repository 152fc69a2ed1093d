/*
 * Unblocks a user by delegating to the repository and returning its String result as is, with the
 * same shape as the block use case.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import javax.inject.Inject

class UnblockUserUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(userId: String): String {
    return repository.unblockUser(userId)
  }
}
