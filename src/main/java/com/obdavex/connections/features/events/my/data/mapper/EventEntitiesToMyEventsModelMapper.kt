/*
 * Turns a list of event entities into one flat list for display, made of a date header followed by
 * that date's event items. Events are grouped by start day, and any event that started on an
 * earlier day is moved into today's group. Groups keep the order in which their key first appears
 * in the input, and events keep their input order within a group. Each header carries the group
 * key and the end date of the group's last event. buildEvent converts one entity into a card
 * model.
 */
package com.obdavex.connections.features.events.my.data.mapper

import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.features.events.main.data.entities.formatDate
import com.obdavex.connections.features.events.main.data.entities.isEventFinished
import com.obdavex.connections.features.events.main.data.entities.isEventStarted
import com.obdavex.connections.features.events.main.data.entities.authorFullName
import com.obdavex.connections.features.events.main.data.entities.rsvp
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import com.obdavex.connections.utils.date.isoLocalDateFormatter
import com.obdavex.connections.utils.date.parseZonedDateTime
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

import org.threeten.bp.LocalDate

class EventEntitiesToMyEventsModelMapper {

  fun mapEventEntitiesToMyEventsModel(calendarEvents: List<EventEntity>):
      List<MyEventsModel.MyEventsItemsModel> {
    val groupedEventList = groupEventsByDate(calendarEvents)

    val myEventsItemsModelList = mutableListOf<MyEventsModel.MyEventsItemsModel>()
    val containNextPage = groupedEventList.map { entry ->
      val eventsItemsList =
        entry.value.map { MyEventsModel.MyEventsItemsModel.EventItem(buildEvent(it)) }

      // The header's end date comes from the last event of the group in input order, not from the
      // latest end date in the group, and it is written as an ISO local date.
      val endDate = isoLocalDateFormatter.format(parseZonedDateTime(entry.value.last().endDate))
      myEventsItemsModelList.add(MyEventsModel.MyEventsItemsModel.DateHeader(entry.key, endDate))

      myEventsItemsModelList.addAll(eventsItemsList)
    }
    return myEventsItemsModelList
  }

  // Events that already started are grouped under today's date
  fun groupEventsByDate(calendarEvents: List<EventEntity>): Map<String, List<EventEntity>> =
    calendarEvents.groupBy { event ->
      val startDate = parseZonedDateTime(event.startDate).toLocalDate()
      // Only the calendar day is compared, so an event that started earlier today keeps today's
      // key from the else branch; only events from earlier days are moved.
      if (startDate.isBefore(LocalDate.now())) {
        isoLocalDateFormatter.format(LocalDate.now())
      } else {
        isoLocalDateFormatter.format(startDate)
      }
    }

  fun buildEvent(event: EventEntity): EventItemModel {
    // A conference link takes precedence over a location, so an event with both becomes Online;
    // with neither, eventType is null.
    val type = event.conferenceLink?.let {
      EventCardTypeModel.Online(conferenceLink = it)
    } ?: event.eventLocation?.run {
      EventCardTypeModel.Offline(
        locationName = locationName,
        locationAddress = locationAddress
      )
    }

    // A missing title becomes an empty name, the first image's URL is used or null when there are
    // none, and the event is available only when currentUserStatus is non-null.
    return EventItemModel(
      isMyEvent = currentUserAuth0Id == event.user.auth0Id,
      isPremium = event.isFeatured,
      id = event.id,
      image = event.images.getOrNull(0)?.url,
      name = event.title ?: "",
      date = event.formatDate(),
      isStarted = event.isEventStarted(),
      isFinished = event.isEventFinished(),
      hostName = event.authorFullName(),
      eventType = type,
      rsvp = event.rsvp(),
      isAvailable = event.currentUserStatus != null,
    )
  }
}
