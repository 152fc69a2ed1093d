/*
 * Declares the Retrofit suspend POST calls for adding and removing a device token; both post to
 * the same relative path, so the caller-built body alone selects the operation.
 */
package com.obdavex.mva.profile.view_profile.data.api

import com.obdavex.mva.database.entities.profile.device.AddDeviceResponse
import com.obdavex.mva.database.entities.profile.device.RemoveDeviceResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileAPI {
    @POST("./")
    suspend fun addDeviceToken(@Body params: RequestBody): Response<AddDeviceResponse>

    @POST("./")
    suspend fun removeDeviceToken(@Body params: RequestBody): Response<RemoveDeviceResponse>
}
