/*
 * Sends a status update through AttendeeApi and maps the HTTP code to a domain result. On 200 the
 * body becomes an AttendeeStatusResult, on 404 the result is null, on 422 the error body is parsed
 * with Gson into the same result, and any other code throws HttpException.
 */
package com.obdavex.mva.masterclass.data.attendee

import com.google.gson.Gson
import com.obdavex.mva.masterclass.domain.model.AttendeeStatus
import com.obdavex.mva.masterclass.domain.model.AttendeeStatusResult
import retrofit2.HttpException
import java.net.HttpURLConnection

class AttendeeRemoteDataSourceImpl(
    private val api: AttendeeApi,
    private val gson: Gson
) : AttendeeRemoteDataSource {
    override suspend fun updateStatus(uuid: String, status: AttendeeStatus): AttendeeStatusResult? {
        val request = UpdateAttendeeStatusRequest(
            attendee = UpdateAttendeeStatusRequest.Attendee(uuid = uuid, status = status.value)
        )
        val response = api.updateStatus(request)
        return when (response.code()) {
            // A null body yields null; a missing flag defaults to false.
            HttpURLConnection.HTTP_OK -> response.body()?.let {
                AttendeeStatusResult(
                    hasShowedUp = it.hasShowedUp ?: false,
                    hasSawDropdown = it.hasSawDropdown ?: false
                )
            }

            HttpURLConnection.HTTP_NOT_FOUND -> null

            // The status is also reported in the error body for this code
            HTTP_UNPROCESSABLE_ENTITY -> response.errorBody()?.string()?.let { body ->
                runCatching { gson.fromJson(body, AttendeeStatusResponse::class.java) }.getOrNull()?.let {
                    AttendeeStatusResult(
                        hasShowedUp = it.hasShowedUp ?: false,
                        hasSawDropdown = it.hasSawDropdown ?: false
                    )
                }
            }

            else -> throw HttpException(response)
        }
    }

    private companion object {
        const val HTTP_UNPROCESSABLE_ENTITY = 422
    }
}
