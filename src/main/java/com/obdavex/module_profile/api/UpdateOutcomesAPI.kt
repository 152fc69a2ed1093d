/*
 * Sends a list of outcome ids as query 1006 and returns the parsed update result. A null response
 * or any status other than 200 throws a bare Exception.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.UpdateProfileDataModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//Update outcomes on profile
class UpdateOutcomesAPI {
    suspend fun updateOutcomes(list: List<Int>): UpdateProfileDataModel {
        val profileService = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)
        val graphQuery = ProfileGraphQuery.getQuery(1006, list)
        val requestBody = graphQuery.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The request goes through updateProfile, so the reply is parsed as
        // UpdateProfileDataModel.
        val response = profileService.updateProfile(requestBody)
        if (response != null) {
            if (response.code() == 200) {
                // If a 200 response has no body, the non-null cast fails and this throws too.
                return response.body() as UpdateProfileDataModel
            } else {
                throw Exception()
            }
        } else {
            throw Exception()
        }
    }
}
