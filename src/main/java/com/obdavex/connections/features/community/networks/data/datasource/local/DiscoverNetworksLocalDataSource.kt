/*
 * Declares local storage for discovered networks and their paging state. Network lists and single
 * pages can be observed as Flows, while lookups by id, title search and saves are plain calls.
 * Page records are keyed by page name and are changed either whole through saveNetworkPage or
 * piecemeal through the loading-more and cursor update objects.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import kotlinx.coroutines.flow.Flow

interface DiscoverNetworksLocalDataSource {

    fun getNetworkList(): Flow<List<DiscoverNetworkEntity>>

    /**
     * The return type is nullable, so callers must handle an id with no stored network.
     */
    fun getNetworkById(id: String): DiscoverNetworkEntity?

    fun saveNetworks(networks: List<DiscoverNetworkEntity>)

    fun saveNetwork(network: DiscoverNetworkEntity)

    fun searchNetworksByTitle(title: String): List<DiscoverNetworkEntity>

    fun getNetworkPage(pageName: String): PageEntity?

    fun getNetworkPageFlow(pageName: String): Flow<PageEntity>

    fun saveNetworkPage(page: PageEntity)

    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

    fun updatePageCursor(pageUpdate: PageCursorUpdate)
}
