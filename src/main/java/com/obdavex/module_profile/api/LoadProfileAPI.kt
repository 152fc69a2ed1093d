/*
 * Loads the signed-in user's profile asynchronously and reports the outcome through two abstract
 * callbacks. The request is built and enqueued in init, so constructing a subclass instance is
 * what starts the load, and there is no separate start method. The Retrofit callback unwraps
 * data.profile from the response and passes it to onResult, or calls onError when the body, data
 * or profile is missing or the call itself fails.
 */
package com.obdavex.module_profile.api

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.module_profile.model.ProfileDataModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class LoadProfileAPI {

    abstract fun onResult(profile: MVUserProfile)
    abstract fun onError()

    init {
        val profileAPI = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)

        val jsonQuery = ProfileGraphQuery.getQuery(ProfileGraphQuery.PROFILE, null).toString()

        val body = jsonQuery.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // Load profile from server
        profileAPI.getProfile(body).enqueue(object : Callback<ProfileDataModel> {

            override fun onResponse(
                call: Call<ProfileDataModel>,
                response: Response<ProfileDataModel>
            ) {
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors also end in
                // onError.
                if (response.body() != null) {
                    val profileData = response.body()
                    val profile = profileData?.data?.profile
                    if (profile != null) onResult(profile) else onError()
                } else {
                    onError()
                }
            }

            override fun onFailure(call: Call<ProfileDataModel>, t: Throwable) {
                onError()
            }
        })
    }
}
