/*
 * Sends invitations through the remote source. When the server's reply carries the updated event,
 * it converts that event to an EventEntity and saves it locally. Later getEventDetails calls only
 * read the local source, so they see the new invite state.
 */
package com.obdavex.connections.features.events.invite.data.repository

import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

class EventInviteRepositoryImpl(
  private val eventInviteLocalDataSource: EventInviteLocalDataSource,
  private val eventInviteRemoteDataSource: EventInviteRemoteDataSource,
) : EventInviteRepository {
  override suspend fun invite(
    eventId: String,
    userIds: List<String>,
    networkIds: List<String>
  ) {
    val result = eventInviteRemoteDataSource.invite(eventId, userIds, networkIds)
    // Keep the local copy in sync with the event returned by the server
    val updatedEvent: EventEntity? = result.handleResult().createInvites?.fragments?.eventFragmentGQL?.toEventEntity()
    // The result passes through handleResult. If that value has no createInvites, no fragments or
    // no event fragment, nothing is saved and the local event stays as it was.
    if (updatedEvent != null) {
      eventInviteLocalDataSource.saveEvent(updatedEvent)
    }
  }

  override fun getEventDetails(eventId: String): EventEntity? {
    return eventInviteLocalDataSource.getEvent(eventId)
  }
}
