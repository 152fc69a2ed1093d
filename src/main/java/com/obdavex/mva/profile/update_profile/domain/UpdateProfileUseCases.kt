/*
 * Contract for profile updates: each suspend call sends a change and returns the resulting
 * profile, possibly null, while prepareMetaTags only builds the merged tag list.
 */
package com.obdavex.mva.profile.update_profile.domain

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.UserPreferences
import org.json.JSONObject

interface UpdateProfileUseCases {
  suspend fun updateProfile(json: JSONObject): MVUserProfile?
  suspend fun updatePreferences(preferences: UserPreferences): MVUserProfile?
  suspend fun updateMetaTags(metaTag: String): MVUserProfile?
  suspend fun updateProfileAndTags(metaTag: String, json: JSONObject): MVUserProfile?
  fun prepareMetaTags(metaTag: String): ArrayList<String>
}
