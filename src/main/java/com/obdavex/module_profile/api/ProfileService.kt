/*
 * Declares the Retrofit contract for profile requests sent as JSON bodies. Every method posts to
 * the relative path "./", so all requests go to the same base URL and only the body tells the
 * server which operation to run. The API classes in this package build that body and choose which
 * method sends it.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.module_profile.model.ProfileDataModel
import com.obdavex.module_profile.model.ProfileTribesoTokenDataModel
import com.obdavex.module_profile.model.UpdateOutcomesModel
import com.obdavex.module_profile.model.UpdateProfileAvatarModel
import com.obdavex.module_profile.model.UpdateProfileDataModel
import com.obdavex.module_profile.model.ViewableProfileDataModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileService {

    /**
     * Unlike the other methods, this one does not suspend and returns a Call, so the caller must
     * execute or enqueue it before any request is sent.
     */
    @POST("./")
    fun getProfile(@Body params: RequestBody?): Call<ProfileDataModel>

    @POST("./")
    suspend fun getViewableProfile(@Body params: RequestBody?): Response<ViewableProfileDataModel>

    /**
     * The nullable Response types from here on force callers to check for null before they read
     * the status code.
     */
    @POST("./")
    suspend fun updateProfile(@Body params: RequestBody?): Response<UpdateProfileDataModel>?

    @POST("./")
    suspend fun updateProfileAvatar(@Body params: RequestBody?): Response<UpdateProfileAvatarModel>?

    @POST("./")
    suspend fun getTribeTokenFromProfile(@Body params: RequestBody?): Response<ProfileTribesoTokenDataModel>?

    @POST("./")
    suspend fun updateOutcomes(@Body params: RequestBody?): Response<UpdateOutcomesModel>?

    @POST("./")
    suspend fun getLastSelectedOutcomes(@Body params: RequestBody?): Response<OnRampOutcomesModel>?
}
