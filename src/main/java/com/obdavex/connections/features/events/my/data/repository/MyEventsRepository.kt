/*
 * Contract for observing the user's events as a model stream, loading accepted-event pages, and
 * syncing a calendar.
 */
package com.obdavex.connections.features.events.my.data.repository

import com.obdavex.connections.features.events.my.domain.model.MyEventsModel

import kotlinx.coroutines.flow.Flow

interface MyEventsRepository {

  fun observeMyEvents(): Flow<MyEventsModel>

  suspend fun getInitialAcceptedEvents()

  suspend fun getNextAcceptedEvents()

  suspend fun syncGoogleCalendar(): String
}
