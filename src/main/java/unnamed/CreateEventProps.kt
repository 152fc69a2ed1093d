package unnamed

import java.time.LocalDate
import java.time.LocalTime

/**
 * State of the create-event form. [eventId] is set when an existing event is edited.
 */
data class CreateEventProps(
  val mode: EventEditMode = EventEditMode.NEW,
  val eventId: String? = null,
  val eventName: String? = null,
  val startDate: LocalDate? = null,
  val startTime: LocalTime? = null,
  val endDate: LocalDate? = null,
  val endTime: LocalTime? = null,
  val location: EventLocation? = null,
  val conferenceLink: String? = null,
  val description: String? = null,
  val photo: EventPhoto = NoEventPhoto
)
