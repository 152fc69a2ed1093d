/*
 * Retrofit interface with one suspend POST that registers the device from a raw request body,
 * parsing a nested response whose registerDevice value stays a JSONObject.
 */
package com.obdavex.mva.ftu.user_journey.data.api

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface JourneyAPI {

    @POST("./")
    suspend fun registerUserDevice(
        @Body params: RequestBody?,
    ): Response<RegisterDeviceDO.RegisterDeviceModel>

    sealed class RegisterDeviceDO {

        data class RegisterDeviceModel(
            val data: Data?,
        )

        data class Data(
            val registerDevice: JSONObject?,
        )
    }
}
