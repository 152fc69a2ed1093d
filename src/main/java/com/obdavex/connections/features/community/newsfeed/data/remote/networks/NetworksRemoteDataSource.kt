/*
 * Declares the contract for fetching the user's networks for the news feed, with a fixed page size
 * of five.
 */
package com.obdavex.connections.features.community.newsfeed.data.remote.networks

import com.obdavex.connections.network.NetworkResult

import network.GetUserNetworksQuery

interface NetworksRemoteDataSource {
  suspend fun getNewsFeedNetworks(size: Int) : NetworkResult<GetUserNetworksQuery.Data>

  companion object {
    const val PAGE_SIZE = 5
  }
}
