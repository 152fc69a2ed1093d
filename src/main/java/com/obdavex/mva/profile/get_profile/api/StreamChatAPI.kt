/*
 * Declares a Retrofit POST endpoint that sends a raw request body and returns the chat-token
 * envelope.
 */
package com.obdavex.mva.profile.get_profile.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StreamChatAPI {

    @POST("./")
    suspend fun getStreamChatAuthToken(@Body body: RequestBody): Response<StreamChatAPIResponse.StreamChatAPIDataResponse>
}
