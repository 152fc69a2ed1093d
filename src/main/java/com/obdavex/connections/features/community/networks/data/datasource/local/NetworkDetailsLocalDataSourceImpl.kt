/*
 * Forwards detail reads and saves to NetworkDetailsDao unchanged: the Flow comes from
 * monitorNetworkDetails and the one-off read from getNetworkDetails, so callers see exactly what
 * the DAO emits or returns.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity

class NetworkDetailsLocalDataSourceImpl(
    private val networkDetailsDao: NetworkDetailsDao
) : NetworkDetailsLocalDataSource {
    override fun getNetworkByIdFlow(id: String) =
        networkDetailsDao.monitorNetworkDetails(id)

    override fun getNetworkById(id: String) =
        networkDetailsDao.getNetworkDetails(id)

    override fun saveNetwork(network: NetworkDetailsEntity) =
        networkDetailsDao.saveNetworkDetails(network)
}
