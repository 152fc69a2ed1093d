/*
 * Updates the profile through UpdateProfileAPI in up to two requests, then stores the merged
 * result as the login module's current user and returns it. Field changes go first as JSON from
 * toJson, and the avatar URL follows in its own request. With both arguments null, no request is
 * made and the cached user is stored back unchanged.
 */
package com.obdavex.mva.profile.editprofile.data.datasource.remote

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.user
import com.apollographql.apollo3.api.Optional
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.module_profile.api.UpdateProfileAPI
import org.json.JSONObject
import unnamed.UpdateProfileInput as ProfileUpdateInput

class EditProfileRemoteDataSourceImpl(
  private val updateProfileRemoteDataSource: UpdateProfileAPI,
  private val loginModule: LoginModule
) : EditProfileRemoteDataSource {
  @Suppress("CyclomaticComplexMethod")
  override suspend fun updateUserProfile(profileUpdateInput: ProfileUpdateInput?, uploadUrl: String?): MVUserProfileDetails? {

    // A null input skips the field request and starts from loginModule.user, so a photo-only
    // update keeps the other cached details.
    val userInformationDetails: MVUserProfileDetails? = if (profileUpdateInput == null) {
      loginModule.user
    } else {
      val userInformation = updateProfileRemoteDataSource.updateProfile(profileUpdateInput.toJson()).data.updateProfile
      userInformation.toUserProfileDetails(loginModule.user)
    }

    val updateUserInfoDetails = if (uploadUrl != null) {
      // This runs after the field request, so its returned avatarUrl replaces any avatarUrl set in
      // the input; if the first step gave null, the request is still sent but the result stays
      // null.
      val userPhotoDetails = updateProfileRemoteDataSource.updateProfile(JSONObject().put("avatarUrl", uploadUrl)).data.updateProfile
      val newProfilePhotoUrl = userPhotoDetails.avatarUrl
      userInformationDetails?.copy(avatarUrl = newProfilePhotoUrl)
    } else {
      userInformationDetails
    }

    // Only a non-null result replaces the stored user; a null result leaves it as it was.
    updateUserInfoDetails?.let {
      loginModule.getUserInfo().setUser(it)
    }

    return updateUserInfoDetails
  }
}

/** The fields set in the input (Optional.Present), as the JSON UpdateProfileAPI sends. */
private fun ProfileUpdateInput.toJson(): JSONObject = JSONObject().apply {
  listOf(
    "avatarUrl" to avatarUrl, "bio" to bio, "coachingBio" to coachingBio, "country" to country,
    "currentCityId" to currentCityId, "dateOfBirth" to dateOfBirth, "email" to email, "facebook" to facebook,
    "firstName" to firstName, "gender" to gender, "industry" to industry, "instagram" to instagram, "lang" to lang,
    "lastName" to lastName, "linkedIn" to linkedIn, "location" to location, "metaTags" to metaTags,
    "outcomeIds" to outcomeIds, "phone" to phone, "preferences" to preferences, "profession" to profession,
    "professions" to professions, "spokenLanguagesIds" to spokenLanguagesIds, "tags" to tags, "twitter" to twitter,
    "website" to website,
  ).forEach { (key, field) ->
    if (field is Optional.Present) {
      val value = field.value
      // Lists are copied into a new ArrayList. A present null is written as JSONObject.NULL so the
      // key is kept with a null value, while absent fields get no key at all.
      put(key, if (value is List<*>) ArrayList(value) else value ?: JSONObject.NULL)
    }
  }
}
