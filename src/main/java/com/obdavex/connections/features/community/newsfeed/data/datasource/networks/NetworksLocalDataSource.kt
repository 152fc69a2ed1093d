/*
 * Declares the local store for network feed entries, with a suspending read and a plain save.
 */
package com.obdavex.connections.features.community.newsfeed.data.datasource.networks

import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity

interface NetworksLocalDataSource {
    suspend fun getNetworksList(): List<NetworksFeedEntity>
    fun saveNetworks(networks: List<NetworksFeedEntity>)
}
