/*
 * Gson request body that nests the uuid and status string under an "attendee" key, as
 * {"attendee":{"uuid":...,"status":...}}.
 */
package com.obdavex.mva.masterclass.data.attendee

import com.google.gson.annotations.SerializedName

data class UpdateAttendeeStatusRequest(
    @SerializedName("attendee")
    val attendee: Attendee
) {
    data class Attendee(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("status")
        val status: String
    )
}
