/*
 * Fulfils the invite data source with one GraphQL mutation per call, returning the NetworkResult
 * unchanged.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import event.CreateEventInvitesMutation

class EventInviteRemoteDataSourceImpl(
  private val apolloNetworkService: ApolloNetworkService
) : EventInviteRemoteDataSource {

  override suspend fun invite(
    eventId: String,
    userIds: List<String>,
    networkIds: List<String>
  ): NetworkResult<CreateEventInvitesMutation.Data> {
    // Arguments are positional and must follow the mutation constructor's order: event id, then
    // user ids, then network ids.
    return apolloNetworkService.mutate(
      CreateEventInvitesMutation(
        eventId,
        userIds,
        networkIds
      )
    )
  }
}
