/*
 * Keeps a local calendar of events in step with the remote calendar query and exposes it as a
 * Flow. getInitialCalendarEvents resets the pagination record, fetches one page and replaces the
 * stored calendar list. getNextCalendarEvents fetches the page after the stored cursor and adds
 * it, raising the loading-more flag while the request runs. observeCalendarEvents rebuilds a
 * CalendarModel whenever the events or the page record change. getNetworkEvents skips local
 * storage and returns the remote page directly.
 */
package com.obdavex.connections.features.events.calendar.data.repository

import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource
import com.obdavex.connections.features.events.calendar.domain.mapper.EventEntitiesToCalendarModelMapper
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import fragment.EventItemsFragmentGQL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CalendarRepositoryImpl(
    private var calendarDataSource: CalendarLocalDataSource,
    private var eventsRemoteDataSource: EventsRemoteDataSource,
) : CalendarRepository {
    override suspend fun getInitialCalendarEvents() {
        // Saving a new page record first means the read below sees this record's endCursor, not
        // one left over from an earlier load.
        calendarDataSource.saveCalendarEventsPage(page = PageEntity(type = "calendar_events_pagination"))
        val response =
            eventsRemoteDataSource.getCalendarEvents(
                size = EventsRemoteDataSource.PAGE_SIZE,
                endCursor = calendarDataSource.getCalendarEventsPage()?.endCursor,
            )
        (response).handleResult()?.let {
            // Each edge becomes an EventEntity; a null edges list, edge or node throws here, and
            // nothing after this point is stored.
            val currentEvents =
                it.eventsCalendar
                    .fragments
                    .eventItemsFragmentGQL
                    .edges!!
                    .map { edge ->
                        edge!!.node!!.fragments.eventFragmentGQL.toEventEntity()
                    }
            // Calendar rows hold only the event id; the event data lives in the rows that
            // saveEvents writes.
            val calendarEventEntities =
                currentEvents.map { currentEvent ->
                    CalendarEventEntity(eventId = currentEvent.id)
                }
            // The cursor and hasNextPage are stored so the next getNextCalendarEvents continues
            // after this page and canLoadMore reflects whether more exist.
            calendarDataSource.updatePageCursor(
                PageCursorUpdate(
                    type = "calendar_events_pagination",
                    endCursor =
                        it.eventsCalendar
                            .fragments
                            .eventItemsFragmentGQL
                            .pageInfo
                            .fragments
                            .pageInfoFragmentGQL
                            .endCursor,
                    hasNextPage =
                        it.eventsCalendar
                            .fragments
                            .eventItemsFragmentGQL
                            .pageInfo
                            .fragments
                            .pageInfoFragmentGQL
                            .hasNextPage,
                ),
            )
            // Events are written before the calendar rows that refer to them by id.
            calendarDataSource.saveEvents(currentEvents)
            // The initial load uses clearAndUpdateCalendarEvents, while later pages use
            // saveCalendarEvents.
            calendarDataSource.clearAndUpdateCalendarEvents(calendarEventEntities)
        }
    }

    override suspend fun getNextCalendarEvents() {
        // Setting isLoadingMore makes the observed CalendarModel report loading while the request
        // runs.
        calendarDataSource.updateLoadingMore(PageLoadingMoreUpdate("calendar_events_pagination", true))
        // The finally block clears the flag even when the request or the mapping throws, so the UI
        // is not left in the loading state.
        try {
            val response =
                eventsRemoteDataSource.getCalendarEvents(
                    size = EventsRemoteDataSource.PAGE_SIZE,
                    endCursor = calendarDataSource.getCalendarEventsPage()?.endCursor,
                )
            (response).handleResult()?.let {
                val currentEvents =
                    it.eventsCalendar
                        .fragments
                        .eventItemsFragmentGQL
                        .edges!!
                        .map { edge ->
                            edge!!.node!!.fragments.eventFragmentGQL.toEventEntity()
                        }
                val calendarEventEntities =
                    currentEvents.map { currentEvent ->
                        CalendarEventEntity(eventId = currentEvent.id)
                    }
                calendarDataSource.updateLoadingMore(PageLoadingMoreUpdate("calendar_events_pagination", false))
                calendarDataSource.updatePageCursor(
                    PageCursorUpdate(
                        type = "calendar_events_pagination",
                        endCursor =
                            it.eventsCalendar
                                .fragments
                                .eventItemsFragmentGQL
                                .pageInfo
                                .fragments
                                .pageInfoFragmentGQL
                                .endCursor,
                        hasNextPage =
                            it.eventsCalendar
                                .fragments
                                .eventItemsFragmentGQL
                                .pageInfo
                                .fragments
                                .pageInfoFragmentGQL
                                .hasNextPage,
                    ),
                )
                calendarDataSource.saveEvents(currentEvents)
                // This page's ids go through saveCalendarEvents rather than the clearing call, so
                // earlier pages stay listed.
                calendarDataSource.saveCalendarEvents(calendarEventEntities)
            }
        } finally {
            calendarDataSource.updateLoadingMore(PageLoadingMoreUpdate("calendar_events_pagination", false))
        }
    }

    /**
     * Nothing is cached; the caller keeps its own cursor. For example, upcoming = true sends
     * "UPCOMING" and false sends "PAST".
     */
    override suspend fun getNetworkEvents(networkId: String, upcoming: Boolean, endCursor: String?): EventItemsFragmentGQL {
        val response =
            eventsRemoteDataSource.getNetworkEvents(
                networkId = networkId,
                size = EventsRemoteDataSource.PAGE_SIZE,
                endCursor = endCursor,
                eventStatus = if (upcoming) "UPCOMING" else "PAST",
            )
        // Returns the page fragment, whose pageInfo gives the caller the cursor for its next call.
        return response.handleResult().eventsByNetworkId.fragments.eventItemsFragmentGQL
    }

    /**
     * combine emits once both flows have emitted, then again whenever either emits. A missing page
     * record, or a null hasNextPage, yields false through the == true checks; for example,
     * hasNextPage null gives canLoadMore false.
     */
    override fun observeCalendarEvents(): Flow<CalendarModel> {
        return calendarDataSource.getCalendarEvents().combine(
            calendarDataSource.getCalendarEventsPageFlow(),
        ) { events, page ->
            CalendarModel(
                cells =
                    EpoxyPaginationData(
                        list = EventEntitiesToCalendarModelMapper().mapEventEntitiesToCalendarModel(events),
                        isLoadingMore = page?.isLoadingMore == true,
                        canLoadMore = page?.hasNextPage == true,
                    ),
            )
        }
    }
}
