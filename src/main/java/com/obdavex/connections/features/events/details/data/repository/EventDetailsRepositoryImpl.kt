/*
 * Serves event details from local storage and fills that storage from the remote source.
 * getEventDetails fetches an event, turns it into an entity and saves it. observeEventDetails then
 * maps whatever the local flow emits into the details model, so observers see fetched data only
 * once it has been saved. Expanding the description changes only the local copy. Recordings skip
 * local storage and come straight from the remote source.
 */
package com.obdavex.connections.features.events.details.data.repository

import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource
import com.obdavex.connections.features.events.details.domain.mapper.mapToEventDetailsModel
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.EventWithNetworks

class EventDetailsRepositoryImpl(
  private var eventDetailsLocalDataSource: EventDetailsLocalDataSource,
  private var eventsRemoteDataSource: EventsRemoteDataSource
) : EventDetailsRepository {

  /**
   * Always sets the flag to true. No path here sets it back to false.
   */
  override suspend fun expandDescription(eventId: String) {
    eventDetailsLocalDataSource.expandEventDetails(
        EventEntityExpandDescription(eventId, isDescriptionExpanded = true),
    )
  }

  /**
   * Returns nothing. The result reaches callers only through observeEventDetails.
   */
  override suspend fun getEventDetails(eventId: String) {
    val remoteDataSourceResponse = eventsRemoteDataSource.getEvent(eventId = eventId)
    val resultGraphQL = remoteDataSourceResponse.handleResult()
    val data = resultGraphQL.event
    val eventEntity = data?.fragments?.eventFragmentGQL?.toEventEntity()

    // When the response has no event or no event fragment, nothing is saved and any stored copy
    // stays as it was.
    eventEntity?.let {
      eventDetailsLocalDataSource.saveEvent(it)
    }
  }

  /** The event's recordings and invited networks, fetched each time; null when there is no such event. */
  override suspend fun getEventRecordings(eventId: String): EventWithNetworks? =
    eventsRemoteDataSource.getEventRecordings(eventId).handleResult().event

  /**
   * Emits null while no stored row exists for the id.
   */
  override fun observeEventDetails(eventId: String): Flow<EventDetailsModel?> {
    return eventDetailsLocalDataSource.getEvent(eventId).map {
      it?.mapToEventDetailsModel()
    }
  }
}
