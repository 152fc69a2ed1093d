/*
 * Exposes blocking a user as a suspend invoke that passes the user id to the repository and
 * returns its String result as is.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import javax.inject.Inject

class BlockUserUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(userId: String): String {
    return repository.blockUser(userId)
  }
}
