/*
 * Declares a Retrofit endpoint that posts a raw request body and returns the shorts response.
 */
package com.obdavex.mva.shorts.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShortsAPI {
    /**
     * The relative path ./ resolves against the Retrofit base URL.
     */
    @POST("./")
    suspend fun fetchShorts(@Body params: RequestBody): Response<ShortsAPIModel>
}
