/*
 * Retrofit interface whose three suspend calls each POST a caller-built RequestBody to the same
 * relative path "./". They differ only in the response type the body is parsed into.
 */
package com.obdavex.mva.events.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Body

interface PremiumEventsAPI {

    /**
     * Response keeps the HTTP status visible to callers, and the body may be null.
     */
    @POST("./")
    suspend fun fetchPremiumEvents(
        @Body params: RequestBody
    ): Response<PremiumEventsAPIResponse.PremiumEventsAPIDataResponse?>

    @POST("./")
    suspend fun acceptEvent(
        @Body params: RequestBody
    ): Response<AcceptEventAPIResponse.AcceptEventAPIData?>

    @POST("./")
    suspend fun rejectEvent(
        @Body params: RequestBody
    ): Response<RejectEventAPIResponse.RejectEventAPIData?>
}
