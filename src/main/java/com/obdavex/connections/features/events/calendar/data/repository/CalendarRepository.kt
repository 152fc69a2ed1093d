package com.obdavex.connections.features.events.calendar.data.repository

import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    fun observeCalendarEvents(): Flow<CalendarModel>

    suspend fun getInitialCalendarEvents()

    /**
     * Fetches the page after the stored end cursor and appends it to the calendar list.
     */
    suspend fun getNextCalendarEvents()
}
