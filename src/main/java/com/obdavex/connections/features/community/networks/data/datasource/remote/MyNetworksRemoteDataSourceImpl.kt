/*
 * Serves the user's-networks requests by turning each call into a generated GraphQL query for
 * ApolloNetworkService.query and returning its NetworkResult unchanged. Paging uses amount plus an
 * optional cursor, mirroring the discover data source call for call.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import network.GetMyNetworksQuery
import network.SearchMyNetworksQuery
import type.NetworkType as NetworkTypeApiV1

class MyNetworksRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : MyNetworksRemoteDataSource {

  override suspend fun getNetworks(
    pageSize: Int,
    cursor: String?,
    networkType: NetworkType
  ): NetworkResult<GetMyNetworksQuery.Data> {
    // ALL sends the query with no type argument; any other value maps to the API NetworkType by
    // its code through safeValueOf and is wrapped as optional input.
    return when (networkType) {
      NetworkType.ALL -> apollo.query(GetMyNetworksQuery(amount = pageSize, cursor = cursor.toOptionalInput()))
      else -> apollo.query(
        GetMyNetworksQuery(
          amount = pageSize,
          cursor = cursor.toOptionalInput(),
          type = NetworkTypeApiV1.safeValueOf(networkType.code).toOptionalInput()
        )
      )
    }
  }

  override suspend fun searchNetworks(
    keyword: String
  ): NetworkResult<SearchMyNetworksQuery.Data> {
    // Search sends only the wrapped keyword, with no amount or cursor.
    return apollo.query(SearchMyNetworksQuery(search = keyword.toOptionalInput()))
  }
}
