/*
 * Declares the remote call that applies optional profile field changes and an optional uploaded
 * avatar URL, returning the resulting details.
 */
package com.obdavex.mva.profile.editprofile.data.datasource.remote

import com.obdavex.loginmodule.model.MVUserProfileDetails
import unnamed.UpdateProfileInput as ProfileUpdateInput

interface EditProfileRemoteDataSource {
  suspend fun updateUserProfile(profileUpdateInput: ProfileUpdateInput?, uploadUrl: String?): MVUserProfileDetails?
}
