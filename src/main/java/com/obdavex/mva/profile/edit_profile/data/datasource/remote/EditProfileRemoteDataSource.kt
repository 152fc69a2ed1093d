/*
 * Contract for sending edited profile details and an encoded avatar image, returning the resulting
 * profile or null.
 */
package com.obdavex.mva.profile.edit_profile.data.datasource.remote

import com.obdavex.loginmodule.model.MVUserProfile
import org.json.JSONObject

interface EditProfileRemoteDataSource {

    suspend fun updateUserProfile(profileDetails: JSONObject?, profileImageEncoded: String?): MVUserProfile?

}
