/*
 * Fetches the Tribeso base URL, with its token, from the profile in one request. It builds query
 * 1003 with no argument, posts it as a JSON body and returns the URL string on status 200;
 * otherwise it throws.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.ProfileTribesoTokenDataModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//Get Tribeso base url with token from the profile via graphql
class TribesoProfileTokenAPI {
    suspend fun getTribesoBaseUrlWithTokenFromProfile(): String {

        val profileService = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)
        val graphQuery = ProfileGraphQuery.getQuery(1003, null)
        val requestBody =
            graphQuery.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = profileService.getTribeTokenFromProfile(requestBody)
        // The safe call makes a null response compare unequal to 200, so a null response throws
        // just as a failed status does.
        if (response?.code() == 200) {
            val profileResponseOutput = response.body() as ProfileTribesoTokenDataModel
            // On a successful response, a null URL comes back as an empty string rather than null.
            return profileResponseOutput.data.profile.tribesoBaseUrlWithToken ?: ""
        } else {
            throw Exception()
        }
    }
}
