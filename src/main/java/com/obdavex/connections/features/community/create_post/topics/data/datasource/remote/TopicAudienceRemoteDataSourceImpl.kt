/*
 * Implements topic paging by building a GetNetworkTopicsQuery and running it through the Apollo
 * network service, returning its NetworkResult unchanged.
 */
package com.obdavex.connections.features.community.create_post.topics.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import network.GetNetworkTopicsQuery

class TopicAudienceRemoteDataSourceImpl(
  val apolloService: ApolloNetworkService,
) : TopicAudienceRemoteDataSource {
  override suspend fun getTopics(
    networkId: String,
    size: Int,
    endCursor: String?,
  ): NetworkResult<GetNetworkTopicsQuery.Data> {
    // endCursor goes through toOptionalInput because the query takes an optional input, while size
    // is passed as the query's amount.
    return apolloService.query(
      query =
        GetNetworkTopicsQuery(
          networkId = networkId,
          amount = size,
          endCursor = endCursor.toOptionalInput(),
        ),
    )
  }
}
