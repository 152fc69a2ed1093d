/*
 * Declares how a list of networks to invite to an event is loaded page by page, searched by
 * keyword and marked against already-invited network ids, exposed as one observable flow.
 */
package com.obdavex.connections.features.events.invite.data.repository

import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkListModel
import kotlinx.coroutines.flow.Flow

interface EventInviteNetworkRepository {

  suspend fun getInitialNetworks(keyword: String?)

  suspend fun getNextNetworks(keyword: String?)

  suspend fun dismissLoadMore()

  suspend fun searchNetworks(keyword: String)

  suspend fun getMoreNetworkSearchResult(keyword: String)

  suspend fun getEventInvitedNetworkIds(eventId: String)

  fun observeEventInviteNetworkList(): Flow<EventInviteNetworkListModel?>
}
