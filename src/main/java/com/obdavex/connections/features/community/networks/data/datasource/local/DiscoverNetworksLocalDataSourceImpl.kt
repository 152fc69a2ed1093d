/*
 * Implements discovered-network storage by passing each call straight to one of two DAOs: network
 * entities go to DiscoverNetworksDao and page bookkeeping goes to PagesDao. Nothing is cached,
 * converted or combined here, so every read is exactly what the DAO returns and every write has
 * exactly the DAO's effect.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao

class DiscoverNetworksLocalDataSourceImpl(
    private val discoverNetworkDao: DiscoverNetworksDao,
    private val pagesDao: PagesDao
) : DiscoverNetworksLocalDataSource {

    /**
     * Expression bodies infer their return types from the DAO methods, so those methods must keep
     * matching the interface signatures.
     */
    override fun getNetworkList() = discoverNetworkDao.getDiscoverNetworkListFlow()

    override fun getNetworkById(id: String) = discoverNetworkDao.getDiscoverNetwork(id)

    override fun saveNetworks(networks: List<DiscoverNetworkEntity>) =
        discoverNetworkDao.saveDiscoverNetworkList(networks)

    override fun saveNetwork(network: DiscoverNetworkEntity) =
        discoverNetworkDao.saveDiscoverNetwork(network)

    override fun searchNetworksByTitle(title: String) =
        discoverNetworkDao.searchDiscoverNetworkListByTitle(title)

    /**
     * Pages are found by name alone, so the name passed in must be the one the page was saved
     * under.
     */
    override fun getNetworkPage(pageName: String) = pagesDao.getPage(pageName)

    override fun getNetworkPageFlow(pageName: String) = pagesDao.getPageFlow(pageName)

    override fun saveNetworkPage(page: PageEntity) = pagesDao.savePage(page)

    override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) =
        pagesDao.updateLoadingMore(pageUpdate)

    override fun updatePageCursor(pageUpdate: PageCursorUpdate) = pagesDao.updatePageCursor(pageUpdate)
}
