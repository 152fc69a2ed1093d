/*
 * Builds one GetMembersQuery from the cursor, search text and order, runs it through the Apollo
 * service and returns its NetworkResult unchanged.
 */
package com.obdavex.connections.features.community.mentions.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import members.GetMembersQuery
import type.MembersOrder as MembersOrderType

class MentionsRemoteDataSourceImpl(
  private val apolloNetwork: ApolloNetworkService
) : MentionsRemoteDataSource {
  override suspend fun loadUsersForMentions(
    next: String?,
    search: String?,
    order: MentionsRemoteDataSource.MembersOrder
  ): NetworkResult<GetMembersQuery.Data> {
    return apolloNetwork.query(
      GetMembersQuery(
        amount = MentionsRemoteDataSource.PAGE_SIZE,
        endCursor = next.toOptionalInput(),
        order = MembersOrderType.safeValueOf(order.name).toOptionalInput(),
        searchQuery = search.toOptionalInput(),
      )
    )
  }
}
