/*
 * Loads the user's networks from the server into local storage and reads them back as feed models.
 * getNetworks fetches one page of PAGE_SIZE networks, maps the edges to entities and saves them.
 * observeFeedNetworks reads only the local store, so it reflects whatever getNetworks last saved.
 * The update-state flow is injected and returned as is, so every caller shares the same mutable
 * flow.
 */
package com.obdavex.connections.features.community.newsfeed.data.repository.networks

import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.mapper.NetworkEntitiesToNetworkModelMapper
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedModel
import com.obdavex.connections.network.handleResult

import kotlinx.coroutines.flow.MutableStateFlow

import network.GetUserNetworksQuery

class NetworkRepositoryImpl(
  private val networksUpdateState: MutableStateFlow<NetworksUpdateState>,
  private val networksRemoteDataSource: NetworksRemoteDataSource,
  private val networksLocalDataSource: NetworksLocalDataSource
) : NetworkRepository {

  val mapper: NetworkEntitiesToNetworkModelMapper = NetworkEntitiesToNetworkModelMapper()

  override suspend fun getNetworkUpdateState(): MutableStateFlow<NetworksUpdateState> = networksUpdateState

  override suspend fun getNetworks() {
    val response = networksRemoteDataSource.getNewsFeedNetworks(NetworksRemoteDataSource.PAGE_SIZE).handleResult()
    networksLocalDataSource.saveNetworks(mapper.mapNetworkResultToNetworkEntities(response.networkList.edges as List<GetUserNetworksQuery.Edge>))
  }

  /**
   * Returns a one-time snapshot list rather than a stream, even though it is a suspend function.
   */
  override suspend fun observeFeedNetworks(): List<NetworkFeedModel> {
    val networksEntities = networksLocalDataSource.getNetworksList()
    return mapper.mapNetworksEntitiesToNetworksModel(networksEntities)
  }

}
