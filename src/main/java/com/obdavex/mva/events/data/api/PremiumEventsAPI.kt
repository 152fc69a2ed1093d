package com.obdavex.mva.events.data.api

import okhttp3.RequestBody
import unnamed.ApiResponse2
import unnamed.Body
import unnamed.Post2

interface PremiumEventsAPI {

    /**
     * All three calls post to the same relative path with only a body, so they differ only by body
     * and response type.
     */
    @Post2("./")
    suspend fun fetchPremiumEvents(
        @Body params: RequestBody
    ): ApiResponse2<PremiumEventsAPIResponse.PremiumEventsAPIDataResponse?>

    @Post2("./")
    suspend fun acceptEvent(
        @Body params: RequestBody
    ): ApiResponse2<AcceptEventAPIResponse.AcceptEventAPIData?>

    @Post2("./")
    suspend fun rejectEvent(
        @Body params: RequestBody
    ): ApiResponse2<RejectEventAPIResponse.RejectEventAPIData?>
}
