/*
 * Loads a user's viewable profile from the repository and adjusts its last name before returning
 * that same object to the caller.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.loginmodule.model.MVUserProfile
import javax.inject.Inject

class GetViewableProfileUseCase @Inject constructor(
  private val repository: FriendManagementRepository
) {
  suspend operator fun invoke(userId: String): MVUserProfile {
    val userProfile = repository.getViewableProfile(userId)
    // Normalize a missing last name to an empty string
    if (userProfile.lastName.isNullOrEmpty()) {
      // The fetched profile object is modified directly rather than copied.
      userProfile.lastName = ""
    }
    return userProfile
  }
}
