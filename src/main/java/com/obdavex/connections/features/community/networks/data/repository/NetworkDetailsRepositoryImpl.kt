/*
 * Keeps a local cache of network details in step with the remote API and exposes it to the UI as a
 * flow. Each suspend method calls the remote data source, unwraps the reply with handleResult and
 * writes mapped entities into the local stores. Joining and leaving also patch the discover cache,
 * and leaving removes the network from the my-networks cache. After a successful join or leave, a
 * NetworksUpdateState(true) is emitted on the shared state flow. observeNetworkDetails only reads
 * the local store, so screens update when the other methods write to it.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.connections.features.community.networks.domain.model.mapToDiscoverNetworkEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkDetailsEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkDetailsModel
import com.obdavex.connections.network.handleResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class NetworkDetailsRepositoryImpl(
  private val networksUpdateState: MutableStateFlow<NetworksUpdateState>,
  private val networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
  private val networkDetailsRemoteDataSource: NetworkDetailsRemoteDataSource,
  private val myNetworksLocalDataSource: MyNetworksLocalDataSource,
  private val discoverNetworksLocalDataSource: DiscoverNetworksLocalDataSource,
) : NetworkDetailsRepository {

  /**
   * Nothing is saved when the reply has no network, so observers keep seeing the previously cached
   * value.
   */
  override suspend fun getNetworkDetails(networkId: String) {
    val result = networkDetailsRemoteDataSource.getNetwork(networkId).handleResult()
    if (result.network != null)
      networkDetailsLocalDataSource.saveNetwork(
          result.network!!.fragments.networkDetailsFragmentGQL.mapToNetworkDetailsEntity()
      )
  }

  /**
   * Returns null when no network matches the given id.
   */
  override suspend fun getNetworkInfoByQuestId(pageId: String): String? {
    val result = networkDetailsRemoteDataSource.getNetworkInfo(pageId).handleResult()
    return result.networkByQuestId?.id
  }

  override suspend fun joinNetwork(networkId: String) {
    val result = networkDetailsRemoteDataSource.joinNetwork(networkId).handleResult()
    // The join reply carries the discover fragment, which is mapped here to a details entity.
    val networkEntity =
        result.joinNetwork?.fragments?.discoverNetworkFragmentGQL?.mapToNetworkDetailsEntity()

    if (networkEntity != null) {
      // The update signal is emitted before the local save.
      networksUpdateState.emit(NetworksUpdateState(true))
      networkDetailsLocalDataSource.saveNetwork(networkEntity)
    }

    // The discover cache is only refreshed for a network it already holds, so joining never adds a
    // new entry to that list.
    val isNetworkInDiscover = discoverNetworksLocalDataSource.getNetworkById(networkId) != null
    if (isNetworkInDiscover) {
      val networkDiscoverEntity =
          result.joinNetwork?.fragments?.discoverNetworkFragmentGQL?.mapToDiscoverNetworkEntity()
      if (networkDiscoverEntity != null) {
        discoverNetworksLocalDataSource.saveNetwork(networkDiscoverEntity)
      }
    }
  }

  override suspend fun leaveNetwork(networkId: String) {
    val result = networkDetailsRemoteDataSource.leaveNetwork(networkId).handleResult()
    // If the reply lacks the fragment, the method returns here and leaves every local store
    // untouched.
    val networkEntity =
        result.leaveNetwork?.fragments?.networkDetailsFragmentGQL?.mapToNetworkDetailsEntity()
            ?: return

    networksUpdateState.emit(NetworksUpdateState(true))
    networkDetailsLocalDataSource.saveNetwork(networkEntity)

    // Only the membership and availability flags are copied onto the cached discover entry, so its
    // other fields are kept.
    discoverNetworksLocalDataSource.getNetworkById(networkId)?.let { current ->
      val isMember = networkEntity.isMember
      val isAvailable = networkEntity.available
      discoverNetworksLocalDataSource.saveNetwork(
          current.copy(
              isMember = isMember,
              available = isAvailable
          )
      )
    }

    // This runs only after a successful mapped reply, because of the early return above.
    myNetworksLocalDataSource.deleteNetwork(networkId)
  }

  override fun observeNetworkDetails(networkId: String): Flow<NetworkDetailsModel?> =
      networkDetailsLocalDataSource.getNetworkByIdFlow(networkId).map {
        it?.mapToNetworkDetailsModel()
      }
}
