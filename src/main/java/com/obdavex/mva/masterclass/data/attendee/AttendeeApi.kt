/*
 * Retrofit endpoint that POSTs an attendee status update, returning the raw Response so callers
 * can branch on the HTTP code.
 */
package com.obdavex.mva.masterclass.data.attendee

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Body

interface AttendeeApi {
    @POST("api/attendee/update_status_v2")
    suspend fun updateStatus(
        @Body
        body: UpdateAttendeeStatusRequest
    ): Response<AttendeeStatusResponse>
}
