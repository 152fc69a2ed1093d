/*
 * Declares event-detail access: load an event, observe it, mark its description expanded, and
 * fetch its recordings.
 */
package com.obdavex.connections.features.events.details.data.repository

import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import kotlinx.coroutines.flow.Flow
import unnamed.EventWithNetworks

interface EventDetailsRepository {
  suspend fun getEventDetails(eventId: String)
  fun observeEventDetails(eventId: String): Flow<EventDetailsModel?>
  suspend fun expandDescription(eventId: String)
  suspend fun getEventRecordings(eventId: String): EventWithNetworks?
}
