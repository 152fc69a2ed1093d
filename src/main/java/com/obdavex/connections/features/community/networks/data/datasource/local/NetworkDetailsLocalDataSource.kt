/*
 * Declares storage for one network's details, readable once or as a Flow whose nullable element
 * allows for an absent record.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import kotlinx.coroutines.flow.Flow

interface NetworkDetailsLocalDataSource {

    fun getNetworkByIdFlow(id: String): Flow<NetworkDetailsEntity?>

    fun getNetworkById(id: String): NetworkDetailsEntity?

    fun saveNetwork(network: NetworkDetailsEntity)
}
