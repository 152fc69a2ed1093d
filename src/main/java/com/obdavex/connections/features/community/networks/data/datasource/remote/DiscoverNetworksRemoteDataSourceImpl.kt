/*
 * Serves discover-network requests by building generated GraphQL queries and passing them to
 * ApolloNetworkService.query, whose NetworkResult is returned as is. The page size goes in as
 * amount and the nullable cursor as optional input. The network type decides which query shape is
 * sent.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import network.GetDiscoverNetworksQuery
import network.SearchDiscoverNetworksQuery
import type.NetworkType as NetworkTypeApiV1

class DiscoverNetworksRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : DiscoverNetworksRemoteDataSource {

  override suspend fun getDiscoverNetworks(
    pageSize: Int,
    cursor: String?,
    networkType: NetworkType
  ): NetworkResult<GetDiscoverNetworksQuery.Data> {
    // ALL builds the query without a type argument. Any other value is turned into the API enum
    // through its code with safeValueOf, then wrapped as optional input, so the domain and API
    // enums stay linked only by that code.
    return when (networkType) {
      NetworkType.ALL -> apollo.query(GetDiscoverNetworksQuery(amount = pageSize, cursor = cursor.toOptionalInput()))
      else -> apollo.query(
        GetDiscoverNetworksQuery(
          amount = pageSize,
          cursor = cursor.toOptionalInput(),
          type = NetworkTypeApiV1.safeValueOf(networkType.code).toOptionalInput()
        )
      )
    }
  }

  override suspend fun searchDiscoverNetworks(keyword: String):
    NetworkResult<SearchDiscoverNetworksQuery.Data> {
    // The keyword is wrapped as optional input; no paging arguments are sent, so the result is
    // whatever the search query returns in one call.
    return apollo.query(SearchDiscoverNetworksQuery(search = keyword.toOptionalInput()))
  }

}
