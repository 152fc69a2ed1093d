/*
 * Declares a Retrofit POST to the service's base path that returns the stream chat token payload.
 */
package com.obdavex.mva.profile.getprofile.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StreamChatAPI {
    @POST("./")
    suspend fun fetchStreamChatToken(@Body body: RequestBody): Response<StreamChatAPIResponse.StreamChatAPIDataResponse>
}
