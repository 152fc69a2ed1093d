package com.obdavex.connections.features.events.calendar.data.repository

import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import fragment.EventItemsFragmentGQL
import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    fun observeCalendarEvents(): Flow<CalendarModel>

    suspend fun getInitialCalendarEvents()

    /**
     * Fetches the page after the stored end cursor and appends it to the calendar list.
     */
    suspend fun getNextCalendarEvents()

    /**
     * One page of the events the network is invited to, upcoming or past, after endCursor (the
     * first page when null). A failed request throws.
     */
    suspend fun getNetworkEvents(networkId: String, upcoming: Boolean, endCursor: String?): EventItemsFragmentGQL
}
