/*
 * Asks the repository whether the given user id is whitelisted and returns that Boolean unchanged
 * through a suspend invoke.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import javax.inject.Inject

class IsUserWhitelistedUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(userId: String): Boolean {
    return repository.isUserWhitelisted(userId)
  }
}
