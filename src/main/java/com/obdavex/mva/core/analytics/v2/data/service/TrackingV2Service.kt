/*
 * Declares a Retrofit endpoint that POSTs a prebuilt request body to the events path and returns
 * the raw response.
 */
package com.obdavex.mva.core.analytics.v2.data.service

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Body

interface TrackingV2Service {
    
    @POST("events")
    suspend fun sendEvent(
        @Body params: RequestBody
    ): Response<Unit>
}
