/*
 * Repository contract the edit-profile screen uses to submit new details and an encoded image in
 * one call.
 */
package com.obdavex.mva.profile.edit_profile.data.repository

import com.obdavex.loginmodule.model.MVUserProfile
import org.json.JSONObject

interface EditProfileRepository {

    suspend fun updateUserProfile(profileDetails: JSONObject?, profileImageEncoded: String?): MVUserProfile?

}
