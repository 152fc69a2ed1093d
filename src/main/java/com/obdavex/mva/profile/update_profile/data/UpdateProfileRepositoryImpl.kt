/*
 * Sends profile edits through UpdateProfileAPI and keeps the login module's cached user in step.
 * Each method builds or takes a JSON body, awaits updateProfile, reads data.updateProfile and,
 * when userInfo exists, stores it as the current user before returning it.
 */
package com.obdavex.mva.profile.update_profile.data

import com.google.gson.Gson
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.UserPreferences
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.module_profile.api.UpdateProfileAPI
import org.json.JSONObject

class UpdateProfileRepositoryImpl(
    private val loginModule: LoginModule,
    private val updateProfileAPI: UpdateProfileAPI = UpdateProfileAPI()
) : UpdateProfileRepository {

    override suspend fun updateMetaTags(metaTags: List<String>): MVUserProfile {

        val jsonObject = JSONObject().apply {
            put("metaTags", metaTags)
        }

        val data = updateProfileAPI.updateProfile(jsonObject).data.updateProfile

        // With no userInfo the cache is left untouched, yet the profile is still returned.
        loginModule.userInfo?.run { setUser(data.toUserProfileDetails(user)) }

        return data
    }

    override suspend fun updatePreferences(preferences: UserPreferences): MVUserProfile {

        val jsonObject = JSONObject().apply {
            // Gson's string is parsed back into a JSONObject so preferences nest as an object, not
            // as a quoted string.
            put("preferences", JSONObject(Gson().toJson(preferences)))
        }

        val data = updateProfileAPI.updateProfile(jsonObject).data.updateProfile

        loginModule.userInfo?.run { setUser(data.toUserProfileDetails(user)) }

        return data
    }

    override suspend fun updateProfile(json: JSONObject): MVUserProfile {

        val data = updateProfileAPI.updateProfile(json).data.updateProfile

        loginModule.userInfo?.run { setUser(data.toUserProfileDetails(user)) }

        return data
    }
}
