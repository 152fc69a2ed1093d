/*
 * Retrofit endpoint that POSTs a prebuilt request body to relative path "./" and returns the raw
 * response.
 */
package com.obdavex.mva.message.createchannel.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageAPI {
    @POST("./")
    suspend fun getFriendList(
        @Body params: RequestBody
    ): Response<MessageAPIResponse.MessageAPIDataResponse?>
}
