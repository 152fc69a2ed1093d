/*
 * Turns stored event entities into display card models and groups events into buckets keyed by
 * date. toEventCard derives the card type, ownership, timing flags and RSVP data from a single
 * entity. groupByDate walks the list in order and files each event under a formatted date string.
 * The LinkedHashMap keeps the buckets in first-seen order.
 */
package unnamed

import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.LinkedHashMap

object EventMapper {

    @JvmStatic
    fun toEventCard(
        event: EventEntity
    ): EventItemModel {
        val conferenceLink = event.conferenceLink
        val eventLocation = event.eventLocation

        // A conference link takes precedence over a location, so an event with both becomes
        // Online, and an event with neither gets a null card type.
        val eventCardTypeModel = when {
            conferenceLink != null ->
                EventCardTypeModel.Online(conferenceLink)

            eventLocation != null ->
                EventCardTypeModel.Offline(
                    locationName = eventLocation.locationName,
                    locationAddress = eventLocation.locationAddress
                )

            else -> null
        }

        val rsvp = EventUtils.getEventRsvpModel(event)

        // isMyEvent compares the current user id with the host user's auth0Id, and isMyRsvp is
        // true whenever the current user has any status set.
        return EventItemModel(
            isMyEvent = EventUtils.getCurrentUserId() == event.user.auth0Id,
            isFeatureEvent = event.isFeatured,
            id = event.id,
            thumbnailUrl = CollectionUtils.getOrNull(0, event.images)?.url,
            title = event.title.orEmpty(),
            date = EventUtils.getEventDateRange(event),
            listItemDate = EventUtils.formatDateAndTimeRange(
                event.startDate,
                event.endDate,
                event.timezone
            ),
            isHappening = EventUtils.hasEventStarted(event),
            isEnded = event.endDate
                ?.let {
                    // The end date is parsed in the event's own timezone before it is compared
                    // with the current time.
                    DateUtilsKt.parseZonedDateTime(
                        it,
                        event.timezone
                    )
                }
                ?.let {
                    // If endDate is null, or this chain yields null, the elvis below marks the
                    // event as ended.
                    ZonedDateTime.now().isAfter(it)
                }
                ?: true,
            hostedName = EventUtils.getFullUserName(event),
            eventCardTypeModel = eventCardTypeModel,
            rsvpModel = rsvp,
            isMyRsvp = event.currentUserStatus != null
        )
    }

    @JvmStatic
    fun groupByDate(
        calendarEvents: List<EventEntity>
    ): LinkedHashMap<String, MutableList<EventEntity>> {
        val grouped = LinkedHashMap<String, MutableList<EventEntity>>()

        for (event in calendarEvents) {
            // The start date here is parsed with a null timezone, unlike the end date in
            // toEventCard.
            val dateString =
                DateUtilsKt.parseZonedDateTime(
                    event.startDate,
                    null
                )
                    .toLocalDate()
                    .let { eventDate ->
                        if (eventDate.isBefore(LocalDate.now())) {
                            // Any start before today is filed under today's date, so an event that
                            // began yesterday lands in the same bucket as today's events.
                            DateUtilsKt.isoDateFormatter.format(LocalDate.now())
                        } else {
                            DateUtilsKt.isoDateFormatter.format(eventDate)
                        }
                    }

            // The first event for a date creates its list; the keys are never sorted, so key order
            // follows the first event seen for each date.
            grouped.getOrPut(dateString) { mutableListOf() }.add(event)
        }

        return grouped
    }
}
