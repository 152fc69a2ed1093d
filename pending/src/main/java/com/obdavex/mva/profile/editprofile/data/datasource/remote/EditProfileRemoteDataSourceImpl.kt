package com.obdavex.mva.profile.editprofile.data.datasource.remote

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.user
import unnamed.ProfileUpdateInput
import unnamed.UpdateProfilePhotoDataSource
import unnamed.UserInfoDataSource
import unnamed.toUserProfileDetails

class EditProfileRemoteDataSourceImpl(
  private val updateProfileRemoteDataSource: UserInfoDataSource,
  private val updateProfilePhotoRemoteDataSource: UpdateProfilePhotoDataSource,
  private val loginModule: LoginModule
) : EditProfileRemoteDataSource {
  @Suppress("CyclomaticComplexMethod")
  override suspend fun updateUserProfile(profileUpdateInput: ProfileUpdateInput?, uploadUrl: String?): MVUserProfileDetails? {

    // Without field changes, the cached login user is the base, so a photo-only update makes no
    // info request.
    val userInformationDetails: MVUserProfileDetails? = if (profileUpdateInput == null) {
      loginModule.user
    } else {
      val userInformation = updateProfileRemoteDataSource.fetchUserInformation(profileUpdateInput)
      userInformation.toUserProfileDetails()
    }

    // The uploaded avatar overrides the base avatar; if the base is null, the upload result is
    // dropped and null is returned.
    val updateUserInfoDetails = if (uploadUrl != null) {
      val userPhotoDetails = updateProfilePhotoRemoteDataSource.fetchAvatarDetails(uploadUrl)
      val newProfilePhotoUrl = userPhotoDetails.avatarUrl
      userInformationDetails?.copy(avatarUrl = newProfilePhotoUrl)
    } else {
      userInformationDetails
    }

    // Only a non-null result replaces the cached user, so the stored user is kept when no details
    // resolve.
    updateUserInfoDetails?.let {
      loginModule.getUserInfo().setUser(it)
    }

    return updateUserInfoDetails
  }
}
