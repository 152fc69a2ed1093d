package com.obdavex.mva.core.analytics.v2.data.service

import okhttp3.RequestBody
import unnamed.ApiResponse2
import unnamed.Body
import unnamed.EventResponse
import unnamed.Post2

/**
 * The caller builds the RequestBody; this interface serialises nothing itself.
 */
interface TrackingV2Service {
    
    @Post2("events")
    suspend fun sendEvent(
        @Body params: RequestBody
    ): ApiResponse2<EventResponse>
}
