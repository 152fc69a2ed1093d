/*
 * Turns stored event entities into one flat list of calendar cells. The events are grouped by
 * date, and each group becomes a date header followed by its event items.
 */
package com.obdavex.connections.features.events.calendar.domain.mapper

import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import com.obdavex.connections.features.events.my.data.mapper.EventEntitiesToMyEventsModelMapper
import com.obdavex.connections.utils.date.isoLocalDateFormatter
import com.obdavex.connections.utils.date.parseZonedDateTime
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

class EventEntitiesToCalendarModelMapper {

  val mapper = EventEntitiesToMyEventsModelMapper()

  /**
   * For two date groups holding 3 and 1 events, the result is 6 cells: header, 3 items, header, 1
   * item. Group order follows the map returned by groupEventsByDate.
   */
  fun mapEventEntitiesToCalendarModel(calendarEvents: List<EventEntity>): List<CalendarModel.CalendarCell> {
    val eventsByDate = mapper.groupEventsByDate(calendarEvents)
    val calendarEventList = mutableListOf<CalendarModel.CalendarCell>()

    eventsByDate.entries.forEach {
      val eventList = it.value.map { calendarEventEntity ->
        CalendarModel.CalendarCell.EventItem(mapper.buildEvent(calendarEventEntity))
      }
      // last() throws if a group is empty. The header's end date comes from the group's final
      // event and is reformatted to an ISO local date.
      val parseZonedDateTime = parseZonedDateTime(it.value.last().endDate)
      val endDate = isoLocalDateFormatter.format(parseZonedDateTime)
      calendarEventList.add(CalendarModel.CalendarCell.DateHeader(it.key, endDate))
      calendarEventList.addAll(eventList)
    }
    return calendarEventList
  }
}
