/*
 * Declares the repository call for profile updates, with the same nullable arguments and result as
 * the remote source.
 */
package com.obdavex.mva.profile.editprofile.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import unnamed.UpdateProfileInput as ProfileUpdateInput

interface EditProfileRepository {
  suspend fun updateUserProfile(profileUpdateInput: ProfileUpdateInput?, uploadUrl: String?): MVUserProfileDetails?
}
