/*
 * Fulfils the networks data source by sending a GetUserNetworksQuery with the requested size
 * through the shared Apollo service and returning its result unchanged.
 */
package com.obdavex.connections.features.community.newsfeed.data.remote.networks

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult

import network.GetUserNetworksQuery

class NetworksRemoteDataSourceImpl(val apollo: ApolloNetworkService):NetworksRemoteDataSource {

  override suspend fun getNewsFeedNetworks(size: Int) : NetworkResult<GetUserNetworksQuery.Data> {
   return apollo.query(GetUserNetworksQuery(size))
  }

}
