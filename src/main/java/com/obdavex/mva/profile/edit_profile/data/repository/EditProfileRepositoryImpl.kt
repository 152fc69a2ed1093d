/*
 * Forwards each profile update unchanged to the remote data source. Null details or a null image
 * pass straight through, so only the data source decides how missing parts are handled.
 */
package com.obdavex.mva.profile.edit_profile.data.repository

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSource
import org.json.JSONObject

class EditProfileRepositoryImpl(
    private val editProfileRemoteDataSource: EditProfileRemoteDataSource
): EditProfileRepository {

    override suspend fun updateUserProfile(
        profileDetails: JSONObject?,
        profileImageEncoded: String?
    ): MVUserProfile? {
        return editProfileRemoteDataSource.updateUserProfile(
            profileDetails = profileDetails,
            profileImageEncoded = profileImageEncoded
        )
    }
}
