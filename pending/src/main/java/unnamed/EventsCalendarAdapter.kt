/*
 * Reads and writes the single eventsCalendar field of EventsCalendarData, passing the nested
 * object to EventsCalendarObjectAdapter in both directions.
 */
package unnamed

object EventsCalendarAdapter : fh<EventsCalendarData> {
    val RESPONSE_NAMES = xz2.c("eventsCalendar")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): EventsCalendarData {
        var eventsCalendar: EventsCalendar? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> eventsCalendar = mh.c(EventsCalendarObjectAdapter, true)
                    .b(reader, customScalarAdapters) as EventsCalendar?
                else -> break
            }
        }
        // Reading stops at the first name index other than 0. If eventsCalendar never appeared,
        // the !! throws NullPointerException.
        return EventsCalendarData(eventsCalendar!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: EventsCalendarData,
    ) {
        writer.Z("eventsCalendar")
        mh.c(EventsCalendarObjectAdapter, true)
            .a(writer, customScalarAdapters, value.eventsCalendar)
    }
}
