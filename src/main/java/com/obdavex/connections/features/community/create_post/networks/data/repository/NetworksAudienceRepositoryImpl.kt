/*
 * Builds the audience picker state by combining the stored networks with the create-post state and
 * flagging the network whose id matches the selected id. A selection is written to the create-post
 * source. That source then emits again, and the new state flows back through the combined stream.
 * Refreshing is handed to the profile refresher.
 */
package com.obdavex.connections.features.community.create_post.networks.data.repository

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.networks.data.NetworksAudienceModel
import com.obdavex.connections.features.community.create_post.networks.data.NetworksAudienceModel.NetworkAudienceModel
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource
import com.obdavex.connections.services.ProfileRefresherService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NetworksAudienceRepositoryImpl(
  private val networksDataSource: NetworksAudienceLocalDataSource,
  private val cratePostDataSource: CreatePostLocalDataSource,
  private val profileRefresher: ProfileRefresherService
) : NetworksAudienceRepository {

  override fun observeNetworks(): Flow<NetworksAudienceModel> {
    // combine emits only after both flows have emitted at least once. After that it emits again
    // whenever either one changes.
    return networksDataSource.observeNetworks().combine(cratePostDataSource.observeCreatePostState()) { networks, createPostState ->
      NetworksAudienceModel(
        networks = networks.map {
          NetworkAudienceModel(
            id = it.id,
            name = it.name,
            image = it.image,
            isSelected = it.id == createPostState.selectedNetworkId
          )
        }
      )
    }
  }

  override fun selectNetwork(networkId: String) {
    cratePostDataSource.selectNetwork(networkId)
  }

  override suspend fun refreshNetworks() {
    profileRefresher.refreshNetworks()
  }
}
