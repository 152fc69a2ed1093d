/*
 * Fulfils the network invite data source by building the matching GraphQL query for each call and
 * returning ApolloNetworkService's NetworkResult without inspecting it.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import event.GetEventInviteNetworkListQuery
import event.GetEventInvitedNetworkIdsQuery

internal class EventInviteNetworkRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : EventInviteNetworkRemoteDataSource {

  override suspend fun getEventInvitedNetworkIds(
    eventId: String
  ): NetworkResult<GetEventInvitedNetworkIdsQuery.Data> {
    return apollo.query(
      GetEventInvitedNetworkIdsQuery(
        eventId = eventId
      )
    )
  }

  override suspend fun getNetworks(
    pageSize: Int,
    cursor: String?,
    keyword: String?
  ): NetworkResult<GetEventInviteNetworkListQuery.Data> {
    // Arguments are positional, so pageSize, cursor and keyword must stay in the query
    // constructor's order; the nullable cursor and keyword are wrapped by toOptionalInput instead
    // of passed raw.
    return apollo.query(
      GetEventInviteNetworkListQuery(
        pageSize,
        cursor.toOptionalInput(),
        keyword.toOptionalInput()
      )
    )
  }
}
