/*
 * Uploads a new profile avatar. The encoded image string, which may be null, goes into query 1002.
 * The JSON body is posted through updateProfileAvatar, and the parsed UpdateProfileAvatarModel is
 * returned on status 200.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.UpdateProfileAvatarModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateProfilePhotoAPI {
    suspend fun updateProfilePhoto(encodedImage: String?): UpdateProfileAvatarModel {

        val profileService = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)
        val graphQuery = ProfileGraphQuery.getQuery(1002, encodedImage)
        val requestBody = graphQuery.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = profileService.updateProfileAvatar(requestBody)
        // A null response and a non-200 status both end in an Exception with no message, so the
        // caller never sees the status.
        if (response != null) {
            if (response.code() == 200) {
                return response.body() as UpdateProfileAvatarModel
            } else {
                throw Exception()
            }
        } else {
            throw Exception()
        }
    }
}
