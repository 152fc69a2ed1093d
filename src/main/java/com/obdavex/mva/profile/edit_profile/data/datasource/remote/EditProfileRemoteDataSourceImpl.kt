/*
 * Applies profile edits remotely. New details go through the profile API and an encoded image goes
 * through the photo API. Any resulting profile is written back into the login module's user info
 * before it is returned.
 */
package com.obdavex.mva.profile.edit_profile.data.datasource.remote

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfile
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.module_profile.api.UpdateProfileAPI
import com.obdavex.module_profile.api.UpdateProfilePhotoAPI
import com.obdavex.mva.common.extensions.user
import org.json.JSONObject

class EditProfileRemoteDataSourceImpl(
    private val updateProfilePhotoAPI: UpdateProfilePhotoAPI,
    private val updateProfileAPI: UpdateProfileAPI,
    private val loginModule: LoginModule
): EditProfileRemoteDataSource {

    override suspend fun updateUserProfile(
        profileDetails: JSONObject?,
        profileImageEncoded: String?
    ): MVUserProfile? {

        // Without new details, keep the currently logged-in user's profile
        var user = when {
            profileDetails == null -> loginModule.user?.toUserProfile()
            else -> updateProfileAPI.updateProfile(
                json = profileDetails
            ).data.updateProfile
        }

        // This runs after the details step, so the returned avatar URL replaces the one on user.
        // If user is null, the upload still happens but the URL is discarded.
        profileImageEncoded?.let{
            updateProfilePhotoAPI.updateProfilePhoto(
                encodedImage = it
            ).data.updateAvatar.avatarUrl.also { url ->
                user?.avatarUrl = url
            }
        }

        user?.let {
            // This is skipped when userInfo is null. Otherwise the currently stored user is passed
            // into the conversion along with the new profile.
            loginModule.userInfo.run { this?.setUser(it.toUserProfileDetails(this?.user)) }
        }

        return user
    }
}
