/*
 * Declares the single-network operations: loading a network by its id, loading network information
 * from a quest id, and joining or leaving a network. Reads and the two membership changes all
 * return NetworkResult around generated data.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import feed.GetNetworkByQuestIdQuery
import network.GetNetworkDetailsQuery
import network.JoinNetworkMutation
import network.LeaveNetworkMutation

interface NetworkDetailsRemoteDataSource {
  suspend fun getNetwork(networkId: String): NetworkResult<GetNetworkDetailsQuery.Data>

  suspend fun getNetworkInfo(questId: String): NetworkResult<GetNetworkByQuestIdQuery.Data>

  suspend fun joinNetwork(networkId: String): NetworkResult<JoinNetworkMutation.Data>

  suspend fun leaveNetwork(networkId: String): NetworkResult<LeaveNetworkMutation.Data>
}
