/*
 * Declares the guest-list contract: suspend calls that load an event's first or later batch of
 * invited or attending guests by event ID, and flows that emit EventGuestModel.
 */
package com.obdavex.connections.features.events.guestlists.data.repository

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import kotlinx.coroutines.flow.Flow

interface GuestsListsRepository {

  suspend fun getInitialInvitedGuestsData(eventId: String)

  suspend fun getNextInvitedGuestsList(eventId: String)

  fun observeInvitedGuestsList(): Flow<EventGuestModel>

  suspend fun getInitialAttendingGuestsData(eventId: String)

  suspend fun getAttendingGuestsList(eventId: String)

  fun observeAttendingGuestsList(): Flow<EventGuestModel>
}
