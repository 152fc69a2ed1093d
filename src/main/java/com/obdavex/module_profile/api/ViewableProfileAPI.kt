/*
 * Loads the profile that can be viewed for the given userId by posting query 1004. It returns the
 * parsed ViewableProfileDataModel.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.ViewableProfileDataModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ViewableProfileAPI {
    suspend fun getViewableProfile(userId: String): ViewableProfileDataModel {
        val profileService = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)
        val graphQuery = ProfileGraphQuery.getQuery(1004, userId)
        val requestBody = graphQuery.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = profileService.getViewableProfile(requestBody)
        // This Response type is non-null, so only the status is checked. Any status other than 200
        // throws, and so does a 200 with an empty body, when it reaches the cast.
        if (response.code() == 200) {
            return response.body() as ViewableProfileDataModel
        } else {
            throw Exception()
        }
    }
}
