/*
 * Adds one meta tag to the signed-in user's profile and calls the repository only when the tag
 * list would differ. The user snapshot is read once at construction and updated after each
 * successful call, so later calls on the same instance compare against the newest tags.
 */
package com.obdavex.connections.features.profile.update_profile.domain.usecase

import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfile
import com.obdavex.mva.core.extensions.getUser
import javax.inject.Inject

class UpdateProfileMetaTagsUseCase @Inject constructor(
  private val repository: UpdateProfileRepository,
  private val user: MVUserProfile? = LoginModule.getUser()?.toUserProfile()
) {

  private fun metaTagsChanged(metaTags: ArrayList<String>): Boolean {
    // With no cached tags, the list always counts as changed.
    val userMetaTags = user?.metaTags ?: return true
    userMetaTags.sortedBy { it }
    metaTags.sortedBy { it }
    return metaTags != userMetaTags
  }

  /**
   * Example: cached [a, b] plus "c" gives [a, b, c]; cached [a, b] plus "b" gives a copy of [a,
   * b], so no request is made.
   */
  private fun prepareMetaTags(metaTag: String): ArrayList<String> {
    return if (user?.metaTags == null) {
      arrayListOf(metaTag)
    } else {
      ArrayList(user?.metaTags!!).apply {
        if (!this.contains(metaTag)) {
          add(metaTag)
        }
      }
    }
  }

  private suspend fun updateMetaTags(metaTag: String): MVUserProfile? {
    val metaTags = prepareMetaTags(metaTag)
    if (!metaTagsChanged(metaTags)) {
      return user
    }
    val updatedProfile = repository.updateMetaTags(metaTags)
    user?.metaTags = updatedProfile.metaTags
    return updatedProfile
  }

  suspend operator fun invoke(metaTag: String): MVUserProfile? = updateMetaTags(metaTag)
}
