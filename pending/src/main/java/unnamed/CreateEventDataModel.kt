package unnamed

import java.time.LocalDate
import java.time.LocalTime

/**
 * Data model for creating an event.
 *
 * @property eventType Type of the event.
 * @property eventId Id of the event.
 * @property image Image of the event.
 * @property title Title of the event.
 * @property startDate Start date of the event.
 * @property startTime Start time of the event.
 * @property endDate End date of the event.
 * @property endTime End time of the event.
 * @property location Location of the event.
 * @property conferenceLink Conference link of the event.
 * @property eventDetails Details of the event.
 */
data class CreateEventDataModel(
    val eventType: EventType,
    val eventId: String?,
    val image: EventImage,
    val title: String?,
    val startDate: LocalDate?,
    val startTime: LocalTime?,
    val endDate: LocalDate?,
    val endTime: LocalTime?,
    val location: EventLocation?,
    val conferenceLink: String?,
    val eventDetails: String?
)
