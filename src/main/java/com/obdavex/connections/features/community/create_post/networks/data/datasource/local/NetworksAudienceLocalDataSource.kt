/*
 * Gives the audience repository a stream of the networks stored in the local database.
 */
package com.obdavex.connections.features.community.create_post.networks.data.datasource.local

import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import kotlinx.coroutines.flow.Flow

interface NetworksAudienceLocalDataSource {

  fun observeNetworks(): Flow<List<NetworkEntity>>
}
