/*
 * Builds member queries for ApolloNetworkService.query and returns its NetworkResult unchanged.
 * Both calls send the page size as amount, the cursor as optional input and the single network id
 * as a list, so paging works the same for listing and searching.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import network.GetNetworkMembersQuery
import network.SearchNetworkMembersQuery

class NetworkMembersRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : NetworkMembersRemoteDataSource {

  override suspend fun getMembers(
    networkId: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<GetNetworkMembersQuery.Data> {
    return apollo.query(
      GetNetworkMembersQuery(
        amount = pageSize,
        cursor = cursor.toOptionalInput(),
        networkIds = listOf(networkId).toOptionalInput()
      )
    )
  }

  override suspend fun searchMembers(
    networkId: String,
    keyword: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<SearchNetworkMembersQuery.Data> {
    return apollo.query(
      SearchNetworkMembersQuery(
        networkIds = listOf(networkId).toOptionalInput(),
        search = keyword.toOptionalInput(),
        amount = pageSize,
        cursor = cursor.toOptionalInput()
      )
    )
  }
}
