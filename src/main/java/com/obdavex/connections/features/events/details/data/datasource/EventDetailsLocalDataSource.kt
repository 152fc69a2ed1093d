/*
 * Declares local storage for single events: read one as a flow, save one, and record that its
 * description was expanded.
 */
package com.obdavex.connections.features.events.details.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import kotlinx.coroutines.flow.Flow

interface EventDetailsLocalDataSource {
  fun expandEventDetails(expandDescription: EventEntityExpandDescription)
  fun getEvent(eventId: String): Flow<EventEntity?>
  fun saveEvent(event: EventEntity)
}
