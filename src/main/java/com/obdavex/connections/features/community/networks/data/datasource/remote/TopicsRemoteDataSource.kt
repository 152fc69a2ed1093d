/*
 * Declares the topic operations of one network: paged listing, paged keyword search, adding a
 * topic by title and deleting one by its id. Reads and writes all return NetworkResult around
 * generated data.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import network.AddNetworkTopicMutation
import network.DeleteNetworkTopicMutation
import network.GetNetworkDetailsTopicsQuery
import network.SearchNetworkDetailsTopicsQuery

interface TopicsRemoteDataSource {
  /**
   * Takes networkId last, unlike searchTopics, which takes it first; callers passing positional
   * arguments must follow each signature.
   */
  suspend fun getTopics(
    pageSize: Int,
    cursor: String?,
    networkId: String
  ): NetworkResult<GetNetworkDetailsTopicsQuery.Data>

  suspend fun searchTopics(
    networkId: String,
    keyword: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<SearchNetworkDetailsTopicsQuery.Data>

  suspend fun addTopic(networkId: String, topicTitle: String):
    NetworkResult<AddNetworkTopicMutation.Data>

  suspend fun deleteTopic(topicId: String):
    NetworkResult<DeleteNetworkTopicMutation.Data>

  companion object {
    // Topics use a default page of 20, twice the size declared by the other data sources here.
    const val DEFAULT_PAGE_SIZE = 20
  }
}
