/*
 * Implements the network feed local store by passing each call straight to NetworksFeedDao, with
 * no caching or mapping.
 */
package com.obdavex.connections.features.community.newsfeed.data.datasource.networks

import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity

class NetworksLocalDataSourceImpl(
    private val networksFeedDao: NetworksFeedDao
): NetworksLocalDataSource {
    /**
     * The DAO's list is returned as is, with no fallback for an empty result.
     */
    override suspend fun getNetworksList(): List<NetworksFeedEntity> = networksFeedDao.getNetworkListFlow()
    override fun saveNetworks(networks: List<NetworksFeedEntity>) = networksFeedDao.saveNetworkList(networks)
}
