/*
 * Declares suspending calls that page through networks offered for discovery, optionally narrowed
 * by network type, or search them by keyword, each returning a NetworkResult around the generated
 * query data.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.network.NetworkResult
import network.GetDiscoverNetworksQuery
import network.SearchDiscoverNetworksQuery

interface DiscoverNetworksRemoteDataSource {
  suspend fun getDiscoverNetworks(
    pageSize: Int,
    cursor: String?,
    networkType: NetworkType
  ): NetworkResult<GetDiscoverNetworksQuery.Data>

  suspend fun searchDiscoverNetworks(
    keyword: String
  ): NetworkResult<SearchDiscoverNetworksQuery.Data>

  companion object {
    // Page size callers can pass as pageSize; the interface itself never reads it.
    const val DEFAULT_PAGE_SIZE = 10
  }
}
