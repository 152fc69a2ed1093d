/*
 * Sends the given tag list to the profile API as a "metaTags" JSON field and returns the updated
 * profile taken from the response.
 */
package com.obdavex.connections.features.profile.update_profile.data.repository

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.module_profile.api.UpdateProfileAPI
import org.json.JSONObject

class UpdateProfileRepositoryImpl(
  private val updateProfileAPI: UpdateProfileAPI = UpdateProfileAPI(),
  private val loginModule: LoginModule = LoginModule,
) : UpdateProfileRepository {

  override suspend fun updateMetaTags(metaTags: List<String>): MVUserProfile {
    val inputParams = JSONObject()
      .apply {
        put("metaTags", metaTags)
      }
    val updatedProfile = updateProfileAPI.updateProfile(inputParams).data.updateProfile
    // When login info exists, its stored user is replaced with one merged from the returned
    // profile; otherwise only the return value carries the change.
    loginModule.userInfo?.run { setUser(updatedProfile.toUserProfileDetails(user)) }
    return updatedProfile
  }
}
