/*
 * Gson model of the status reply; both flags are nullable and defaulted to false by the data
 * source.
 */
package com.obdavex.mva.masterclass.data.attendee

import com.google.gson.annotations.SerializedName

data class AttendeeStatusResponse(
    @SerializedName("hasShowedUp")
    val hasShowedUp: Boolean?,
    @SerializedName("hasSawDropdown")
    val hasSawDropdown: Boolean?
)
