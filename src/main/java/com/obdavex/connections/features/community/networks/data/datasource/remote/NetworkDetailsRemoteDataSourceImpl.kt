/*
 * Routes each single-network operation to ApolloNetworkService, using query for the two reads and
 * mutate for join and leave, and returns the NetworkResult untouched. Ids are passed straight
 * through as required arguments, with no optional-input wrapping.
 */
package com.obdavex.connections.features.community.networks.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import feed.GetNetworkByQuestIdQuery
import network.GetNetworkDetailsQuery
import network.JoinNetworkMutation
import network.LeaveNetworkMutation

class NetworkDetailsRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : NetworkDetailsRemoteDataSource {

  override suspend fun getNetwork(networkId: String): NetworkResult<GetNetworkDetailsQuery.Data> {
    return apollo.query(GetNetworkDetailsQuery(networkId = networkId))
  }

  override suspend fun getNetworkInfo(questId: String):
    NetworkResult<GetNetworkByQuestIdQuery.Data> {
    // Looks the network up by quest id rather than network id, using a query from the feed
    // package.
    return apollo.query(GetNetworkByQuestIdQuery(questId = questId))
  }

  override suspend fun joinNetwork(networkId: String): NetworkResult<JoinNetworkMutation.Data> {
    // Join and leave go through mutate; this class keeps no local membership state, so callers
    // must reload details to see the change.
    return apollo.mutate(JoinNetworkMutation(networkId = networkId))
  }

  override suspend fun leaveNetwork(networkId: String): NetworkResult<LeaveNetworkMutation.Data> {
    return apollo.mutate(LeaveNetworkMutation(networkId = networkId))
  }
}
