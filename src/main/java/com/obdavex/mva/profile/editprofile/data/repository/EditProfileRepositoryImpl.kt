/*
 * Passes profile updates straight to the remote data source, adding no caching, mapping or checks
 * of its own.
 */
package com.obdavex.mva.profile.editprofile.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import unnamed.UpdateProfileInput as ProfileUpdateInput

class EditProfileRepositoryImpl(
  private val editProfileRemoteDataSource: EditProfileRemoteDataSource
) : EditProfileRepository {
  override suspend fun updateUserProfile(profileUpdateInput: ProfileUpdateInput?, uploadUrl: String?): MVUserProfileDetails? {
    // Exceptions from the data source reach the caller unchanged.
    return editProfileRemoteDataSource.updateUserProfile(profileUpdateInput, uploadUrl)
  }
}
