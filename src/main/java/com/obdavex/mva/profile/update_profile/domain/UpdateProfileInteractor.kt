/*
 * Merges one tag into the user's tags and sends profile, preference and tag changes to the
 * repository. The injected, nullable profile is shared state: prepareMetaTags reads its tags and
 * updateMetaTags writes the returned tags back, so later merges build on them.
 */
package com.obdavex.mva.profile.update_profile.domain

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.UserPreferences
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository
import org.json.JSONObject
import javax.inject.Inject

class UpdateProfileInteractor @Inject constructor(
  private val repository: UpdateProfileRepository,
  private val user: MVUserProfile?
) : UpdateProfileUseCases {

  // True when the given tags differ from the user's current tags, or the user has none yet
  private fun metaTagsChanged(metaTags: ArrayList<String>): Boolean {
    if (user?.metaTags != null) {
      user?.metaTags?.sortedBy { it }
      metaTags.sortedBy { it }
      return metaTags != user?.metaTags
    }
    return true
  }

  /**
   * Copies the stored tags and appends the tag only if absent. For example, stored [a, b] with b
   * gives [a, b], stored [a, b] with c gives [a, b, c], and no stored tags gives [c].
   */
  override fun prepareMetaTags(metaTag: String): ArrayList<String> {
    return if (user?.metaTags == null) {
      val metaTags = ArrayList<String>(1)
      metaTags.add(metaTag)
      metaTags
    } else {
      val metaTags = ArrayList(user?.metaTags!!)
      if (!metaTags.contains(metaTag)) {
        metaTags.add(metaTag)
      }
      metaTags
    }
  }

  override suspend fun updateMetaTags(metaTag: String): MVUserProfile? {
    val metaTags = prepareMetaTags(metaTag)
    if (metaTagsChanged(metaTags)) {
      val updatedProfile = repository.updateMetaTags(metaTags)
      user?.metaTags = updatedProfile.metaTags
      return updatedProfile
    }
    // No change means the repository is skipped and the held profile is returned, which is null if
    // none was injected.
    return user
  }

  override suspend fun updatePreferences(preferences: UserPreferences): MVUserProfile {
    return repository.updatePreferences(preferences)
  }

  override suspend fun updateProfile(json: JSONObject): MVUserProfile {
      return repository.updateProfile(json)
  }

  /**
   * Puts the merged list into the caller's json and sends a single update; the held profile's tags
   * are not refreshed here.
   */
  override suspend fun updateProfileAndTags(metaTag: String, json: JSONObject): MVUserProfile {
    val metaTags = prepareMetaTags(metaTag)
    json.put("metaTags", metaTags)
    return repository.updateProfile(json)
  }
}
