/*
 * Apollo query result holding one eventsCalendar, printed as Data(eventsCalendar=...).
 */
package unnamed

import com.apollographql.apollo3.api.Query

data class EventsCalendarData(
    val eventsCalendar: EventsCalendar
) : Query.Data {

    override fun toString(): String = "Data(eventsCalendar=$eventsCalendar)"
}
