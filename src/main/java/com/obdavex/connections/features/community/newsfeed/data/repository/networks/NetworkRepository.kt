/*
 * Defines the feed's network store: an update-state flow shared with callers, a fetch that
 * refreshes local data, and a read of the cached network list.
 */
package com.obdavex.connections.features.community.newsfeed.data.repository.networks

import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedModel

import kotlinx.coroutines.flow.MutableStateFlow

interface NetworkRepository {

  suspend fun getNetworkUpdateState(): MutableStateFlow<NetworksUpdateState>

  suspend fun getNetworks()

  suspend fun observeFeedNetworks(): List<NetworkFeedModel>

}
