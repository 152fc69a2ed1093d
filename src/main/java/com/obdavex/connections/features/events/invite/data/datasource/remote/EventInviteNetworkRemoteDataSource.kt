/*
 * Declares remote calls for inviting networks to an event: a paged, keyword-filtered network list
 * and the network ids already invited.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import event.GetEventInviteNetworkListQuery
import event.GetEventInvitedNetworkIdsQuery

interface EventInviteNetworkRemoteDataSource {
  suspend fun getNetworks(
    pageSize: Int,
    cursor: String?,
    keyword: String?
  ): NetworkResult<GetEventInviteNetworkListQuery.Data>

  suspend fun getEventInvitedNetworkIds(
    eventId: String
  ): NetworkResult<GetEventInvitedNetworkIdsQuery.Data>

  companion object {
    // getNetworks has no default, so callers must pass this explicitly.
    const val DEFAULT_PAGE_SIZE = 10
  }
}
