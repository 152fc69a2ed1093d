/*
 * Declares the discover-networks data contract: flows that emit list state for one NetworkType or
 * a product and location summary, and suspend calls that fetch first or next pages, or clear the
 * loading-more flag.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkListModel
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import kotlinx.coroutines.flow.Flow

interface DiscoverNetworksRepository {

    fun observeDiscoverNetworkList(type: NetworkType): Flow<DiscoverNetworkListModel>
    fun observeDiscoverNetworks(): Flow<DiscoverNetworksModel>

    suspend fun getDiscoverNetworks()
    suspend fun getNextNetworks(type: NetworkType)
    suspend fun getInitialNetworks(type: NetworkType)
    suspend fun dismissLoadMore(type: NetworkType)
}
