/*
 * Maps topic calls onto generated GraphQL operations, sending listing and search through
 * ApolloNetworkService.query and add and delete through mutate, returning each NetworkResult
 * unchanged. Network id, title and topic id go in as required values; cursor and keyword are
 * wrapped as optional input.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import network.AddNetworkTopicMutation
import network.DeleteNetworkTopicMutation
import network.GetNetworkDetailsTopicsQuery
import network.SearchNetworkDetailsTopicsQuery

class TopicsRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : TopicsRemoteDataSource {

  override suspend fun getTopics(
    pageSize: Int,
    cursor: String?,
    networkId: String
  ): NetworkResult<GetNetworkDetailsTopicsQuery.Data> = apollo.query(
    GetNetworkDetailsTopicsQuery(
      amount = pageSize,
      cursor = cursor.toOptionalInput(),
      networkId = networkId
    )
  )

  override suspend fun searchTopics(
    networkId: String,
    keyword: String,
    pageSize: Int,
    cursor: String?
  ): NetworkResult<SearchNetworkDetailsTopicsQuery.Data> = apollo.query(
    SearchNetworkDetailsTopicsQuery(
      amount = pageSize,
      cursor = cursor.toOptionalInput(),
      networkId = networkId,
      search = keyword.toOptionalInput()
    )
  )

  /**
   * The title is sent as given; no trimming or empty check happens here.
   */
  override suspend fun addTopic(
    networkId: String,
    topicTitle: String
  ): NetworkResult<AddNetworkTopicMutation.Data> = apollo.mutate(
    AddNetworkTopicMutation(
      networkId = networkId,
      title = topicTitle
    )
  )

  /**
   * Deletes by topic id alone, without the network id.
   */
  override suspend fun deleteTopic(topicId: String): NetworkResult<DeleteNetworkTopicMutation.Data> =
    apollo.mutate(DeleteNetworkTopicMutation(topicId = topicId))
}
