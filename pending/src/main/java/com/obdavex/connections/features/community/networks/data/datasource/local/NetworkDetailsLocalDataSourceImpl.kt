package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity

/**
 * Each call goes to NetworkDetailsDao unchanged, so null results and rules for overwriting on save
 * come from the DAO.
 */
class NetworkDetailsLocalDataSourceImpl(
    private val networkDetailsDao: NetworkDetailsDao
) : NetworkDetailsLocalDataSource {
    override fun getNetworkByIdFlow(id: String) =
        networkDetailsDao.getNetworkFlow(id)

    override fun getNetworkById(id: String) =
        networkDetailsDao.getNetwork(id)

    override fun saveNetwork(network: NetworkDetailsEntity) =
        networkDetailsDao.saveNetwork(network)
}
