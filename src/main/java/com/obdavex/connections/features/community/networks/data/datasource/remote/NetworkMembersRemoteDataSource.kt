/*
 * Declares suspending calls that page through the members of one network and search those members
 * by keyword, both driven by a page size and an optional cursor.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import network.GetNetworkMembersQuery
import network.SearchNetworkMembersQuery

interface NetworkMembersRemoteDataSource {

  suspend fun getMembers(
    networkId: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<GetNetworkMembersQuery.Data>

  suspend fun searchMembers(
    networkId: String,
    keyword: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<SearchNetworkMembersQuery.Data>

  companion object {
    // Page size callers can pass as pageSize.
    const val DEFAULT_PAGE_SIZE = 10
  }
}
