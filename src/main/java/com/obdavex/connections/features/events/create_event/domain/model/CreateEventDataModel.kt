/*
 * Immutable state for an event being created or edited.
 */
package com.obdavex.connections.features.events.create_event.domain.model

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Defaults describe a blank NEW event with no id and an Empty photo; dates and times sit in
 * separate nullable fields.
 */
data class CreateEventDataModel(
    val eventType: EventType = EventType.NEW,
    val eventId: String? = null,
    val image: Photo = Photo.Empty(),
    val title: String? = null,
    val startDate: LocalDate? = null,
    val startTime: LocalTime? = null,
    val endDate: LocalDate? = null,
    val endTime: LocalTime? = null,
    val location: EventLocation? = null,
    val conferenceLink: String? = null,
    val eventDetails: String? = null
)
