/*
 * Declares the single remote call that sends event invites to a set of users and networks in one
 * mutation.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import event.CreateEventInvitesMutation

interface EventInviteRemoteDataSource {
  suspend fun invite(
    eventId: String,
    userIds: List<String>,
    networkIds: List<String>
  ): NetworkResult<CreateEventInvitesMutation.Data>
}
