/*
 * Serves the stored network list by returning the DAO's flow directly, with no mapping or
 * filtering.
 */
package com.obdavex.connections.features.community.create_post.networks.data.datasource.local

import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import kotlinx.coroutines.flow.Flow

class NetworksAudienceLocalDataSourceImpl(
  private val networksDao: NetworksDao
) : NetworksAudienceLocalDataSource {

  override fun observeNetworks(): Flow<List<NetworkEntity>> {
    // When this emits and what it holds depend wholly on NetworksDao.getNetworksFlow.
    return networksDao.getNetworksFlow()
  }
}
