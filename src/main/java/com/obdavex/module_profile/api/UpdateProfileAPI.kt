/*
 * Posts profile changes, given as a JSONObject, as query 1001 and returns the parsed
 * UpdateProfileDataModel.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.UpdateProfileDataModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UpdateProfileAPI {
    /**
     * Every failure reaches the caller as a bare Exception with no message: a null Response and a
     * non-200 status both throw. Callers therefore cannot read the status code and should catch
     * around this call.
     */
    suspend fun updateProfile(json: JSONObject): UpdateProfileDataModel {
        val profileService = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)
        val graphQuery = ProfileGraphQuery.getQuery(1001, json)

        val requestBody = graphQuery.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = profileService.updateProfile(requestBody)
        if (response != null) {
            if (response.code() == 200) {
                // If a 200 response has no body, the cast fails, so that case throws as well.
                return response.body() as UpdateProfileDataModel
            } else {
                throw Exception()
            }
        } else {
            throw Exception()
        }
    }
}
