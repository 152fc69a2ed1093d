package com.obdavex.mva.masterclass.domain.model

/**
 * Result of attendee status queries.
 *
 * @property hasShowedUp Whether the "showed_up" status is set
 * @property hasSawDropdown Whether the "saw_dropdown" status is set
 */
data class AttendeeStatusResult(
    val hasShowedUp: Boolean,
    val hasSawDropdown: Boolean
)
