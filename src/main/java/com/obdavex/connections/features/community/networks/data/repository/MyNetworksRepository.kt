/*
 * Declares the contract for networks by NetworkType: a flow of MyNetworksModel, plus suspend calls
 * that fetch the first page, load the next page and clear the loading-more flag.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.MyNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import kotlinx.coroutines.flow.Flow

interface MyNetworksRepository {

    fun observeNetworksList(type: NetworkType): Flow<MyNetworksModel>

    suspend fun getNextNetworks(type: NetworkType)
    suspend fun getInitialNetworks(type: NetworkType)
    suspend fun dismissLoadMore(type: NetworkType)
}
