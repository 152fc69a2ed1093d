/*
 * Contract for sending profile changes to the server; each suspend call returns the profile the
 * server sends back after the update.
 */
package com.obdavex.mva.profile.update_profile.data

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.UserPreferences
import org.json.JSONObject

interface UpdateProfileRepository {

    suspend fun updateMetaTags(metaTags: List<String>): MVUserProfile

    suspend fun updatePreferences(preferences: UserPreferences): MVUserProfile

    suspend fun updateProfile(json: JSONObject): MVUserProfile

}
