/*
 * Declares a contract for network searches, with MyNetwork and DiscoverNetwork variants in both
 * Local and non-Local forms. The calls return nothing, so results arrive through
 * observeSearchResult.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.SearchNetworkModel
import kotlinx.coroutines.flow.Flow

interface SearchNetworkRepository {
    fun observeSearchResult(): Flow<SearchNetworkModel?>
    /**
     * Each search takes a nullable keyword, so implementations must accept null.
     */
    suspend fun searchMyNetworkLocal(keyword: String?)
    suspend fun searchDiscoverNetworkLocal(keyword: String?)
    suspend fun searchDiscoverNetwork(keyword: String?)

    suspend fun searchMyNetwork(keyword: String?)

}
