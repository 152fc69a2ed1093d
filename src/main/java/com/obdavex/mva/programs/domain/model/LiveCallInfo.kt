/*
 * The repository's fetchLiveCallInfo returns this description of a live call event, including the
 * RSVP state and whether it is live now.
 */
package com.obdavex.mva.programs.domain.model

import unnamed.RsvpStatus

/**
 * Only rsvpStatus and conferenceLink may be null.
 */
data class LiveCallInfo(
    val eventId: String,
    val statusMessage: String,
    val eventThumbnailUrl: String,
    val eventTitle: String,
    val eventDate: String,
    val eventTimeRange: String,
    val rsvpStatus: RsvpStatus?,
    val isLiveNow: Boolean,
    val conferenceLink: String?
)
