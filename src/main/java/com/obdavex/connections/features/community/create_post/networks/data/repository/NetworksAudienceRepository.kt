/*
 * Contract for the post audience network picker: a stream of networks with selection flags, a call
 * that records a selection, and a suspending refresh.
 */
package com.obdavex.connections.features.community.create_post.networks.data.repository

import com.obdavex.connections.features.community.create_post.networks.data.NetworksAudienceModel
import kotlinx.coroutines.flow.Flow

interface NetworksAudienceRepository {

  fun observeNetworks(): Flow<NetworksAudienceModel>

  fun selectNetwork(networkId: String)

  suspend fun refreshNetworks()
}
