/*
 * Declares network details operations: observing a details flow that may emit null, fetching
 * details, resolving an optional string for a page id, and joining or leaving a network.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import kotlinx.coroutines.flow.Flow

interface NetworkDetailsRepository {

    fun observeNetworkDetails(networkId: String): Flow<NetworkDetailsModel?>

    suspend fun getNetworkDetails(networkId: String)

    suspend fun getNetworkInfoByQuestId(pageId: String): String?

    suspend fun joinNetwork(networkId: String)

    suspend fun leaveNetwork(networkId: String)
}
