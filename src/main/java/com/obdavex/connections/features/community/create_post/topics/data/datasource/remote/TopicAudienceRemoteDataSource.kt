/*
 * Fetches a network's topics one cursor-delimited page at a time; PAGE_SIZE gives callers a shared
 * page size of 20.
 */
package com.obdavex.connections.features.community.create_post.topics.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import network.GetNetworkTopicsQuery

interface TopicAudienceRemoteDataSource {
  suspend fun getTopics(
    networkId: String,
    size: Int,
    endCursor: String?,
  ): NetworkResult<GetNetworkTopicsQuery.Data>

  companion object {
    val PAGE_SIZE = 20
  }
}
