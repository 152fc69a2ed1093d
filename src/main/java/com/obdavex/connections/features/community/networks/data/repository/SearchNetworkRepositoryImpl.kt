/*
 * Runs keyword searches over two kinds of networks, "my" and "discover", and publishes each
 * search's result ids in its own state flow. Each search method first resets its flow to null and
 * stops there on a null or blank keyword. Otherwise it either fetches matches remotely, saves them
 * locally and then emits their ids, or matches stored titles and emits their ids.
 * observeSearchResult combines both id flows with both stored lists and resolves each id from
 * local storage into a SearchNetworkModel.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.mapToDiscoverNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.mapToDiscoverNetworkEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToMyNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.mapToMyNetworkEntity
import com.obdavex.connections.features.community.networks.domain.model.SearchNetworkModel
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import network.SearchDiscoverNetworksQuery
import network.SearchMyNetworksQuery

class SearchNetworkRepositoryImpl(
  private val networksUpdateState: MutableStateFlow<NetworksUpdateState?>,
  private val myNetworksLocalDataSource: MyNetworksLocalDataSource,
  private val myNetworksRemoteDataSource: MyNetworksRemoteDataSource,
  private val discoverNetworksLocalDataSource: DiscoverNetworksLocalDataSource,
  private val discoverNetworksRemoteDataSource: DiscoverNetworksRemoteDataSource
) : SearchNetworkRepository {
  /**
   * Null means cleared or not yet searched, while an empty list means a finished search with no
   * matches.
   */
  private val myNetworkResultIdsFlow = MutableStateFlow<List<String>?>(null)
  private val discoverResultNetworkIdsFlow = MutableStateFlow<List<String>?>(null)

  // Emits null until both result id lists are available
  override fun observeSearchResult(): Flow<SearchNetworkModel?> {
    // Both stored lists act only as triggers, since their values are ignored, so any change to
    // saved networks reruns the id lookups below.
    return combine(
      myNetworksLocalDataSource.getNetworkList(),
      discoverNetworksLocalDataSource.getNetworkList(),
      myNetworkResultIdsFlow,
      discoverResultNetworkIdsFlow
    ) { _, _, myResultIds, discoverResultIds ->
      if (myResultIds != null && discoverResultIds != null) {
        // Result order follows the id lists, and ids with no stored entity are dropped by
        // mapNotNull: ids [a, b] with only a stored yield just a.
        SearchNetworkModel(
          myResultIds.mapNotNull { myNetworksLocalDataSource.getNetworkById(it) }.map { it.mapToMyNetworkModel() },
          discoverResultIds.mapNotNull { discoverNetworksLocalDataSource.getNetworkById(it) }.map { it.mapToDiscoverNetworkModel() }
        )
      } else {
        null
      }
    }
  }

  override suspend fun searchDiscoverNetwork(keyword: String?) {
    // Clearing first makes observers see null while the search runs, and a blank keyword leaves it
    // null instead of showing older results.
    discoverResultNetworkIdsFlow.emit(null)
    if (keyword.isNullOrBlank()) return

    // A null edge list, edge or node throws a NullPointerException out of this method, leaving the
    // ids null.
    val networks = discoverNetworksRemoteDataSource.searchDiscoverNetworks(keyword)
      .handleResult<SearchDiscoverNetworksQuery.Data>()
      .discoverNetworkList
      .edges!!
      .map { it!!.node!!.fragments.discoverNetworkFragmentGQL.mapToDiscoverNetworkEntity() }

    val resultIds = networks.map(DiscoverNetworkEntity::id)
    // Saving before emitting the ids lets observeSearchResult find every id in local storage.
    discoverNetworksLocalDataSource.saveNetworks(networks)
    discoverResultNetworkIdsFlow.emit(resultIds)
  }

  override suspend fun searchDiscoverNetworkLocal(keyword: String?) {
    discoverResultNetworkIdsFlow.emit(null)
    if (keyword.isNullOrBlank()) return

    // Only data already stored is matched here; nothing is fetched or saved.
    val results = discoverNetworksLocalDataSource.searchNetworksByTitle(keyword)
      .map(DiscoverNetworkEntity::id)

    discoverResultNetworkIdsFlow.emit(results)
  }

  /**
   * Does the same as searchDiscoverNetwork, but for the "my" networks and their own id flow.
   */
  override suspend fun searchMyNetwork(keyword: String?) {
    myNetworkResultIdsFlow.emit(null)
    if (keyword.isNullOrBlank()) return

    val networks = myNetworksRemoteDataSource.searchNetworks(keyword)
      .handleResult<SearchMyNetworksQuery.Data>()
      .networkList
      .edges!!
      .map { it!!.node!!.fragments.networkFragmentGQL.mapToMyNetworkEntity() }

    val resultIds = networks.map(MyNetworkEntity::id)
    myNetworksLocalDataSource.saveNetworks(networks)
    myNetworkResultIdsFlow.emit(resultIds)
  }

  /**
   * Does the same as searchDiscoverNetworkLocal, but for the "my" networks.
   */
  override suspend fun searchMyNetworkLocal(keyword: String?) {
    myNetworkResultIdsFlow.emit(null)
    if (keyword.isNullOrBlank()) return

    val results = myNetworksLocalDataSource.searchNetworksByTitle(keyword)
      .map(MyNetworkEntity::id)

    myNetworkResultIdsFlow.emit(results)
  }
}
