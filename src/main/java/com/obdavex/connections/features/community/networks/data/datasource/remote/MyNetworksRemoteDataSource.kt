/*
 * Declares suspending calls that page through the networks returned by GetMyNetworksQuery,
 * optionally narrowed by type, or search them by keyword, each wrapped in NetworkResult.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.network.NetworkResult
import network.GetMyNetworksQuery
import network.SearchMyNetworksQuery

interface MyNetworksRemoteDataSource {

  suspend fun getNetworks(
    pageSize: Int,
    cursor: String?,
    networkType: NetworkType
  ): NetworkResult<GetMyNetworksQuery.Data>

  suspend fun searchNetworks(
    keyword: String
  ): NetworkResult<SearchMyNetworksQuery.Data>

  companion object {
    // Page size callers can pass as pageSize; nothing here applies it.
    const val DEFAULT_PAGE_SIZE = 10
  }
}
