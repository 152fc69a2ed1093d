/*
 * Implements storage for the user's networks by direct delegation. Network reads, writes, search
 * and deletion go to MyNetworksDao, and page reads, saves and partial updates go to PagesDao. No
 * results are transformed, so what happens on missing ids or empty lists is whatever the DAOs do.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import kotlinx.coroutines.flow.Flow

class MyNetworksLocalDataSourceImpl(
    private val myNetworksDao: MyNetworksDao,
    private val pagesDao: PagesDao
) : MyNetworksLocalDataSource {

    /**
     * Explicit return types here fix the Flow and nullable types rather than inferring them from
     * the DAO.
     */
    override fun getNetworkList(): Flow<List<MyNetworkEntity>> =
        myNetworksDao.getNetworkListFlow()

    override fun getNetworkById(id: String): MyNetworkEntity? =
        myNetworksDao.getNetwork(id)

    override fun saveNetworks(posts: List<MyNetworkEntity>) =
        myNetworksDao.saveNetworkList(posts)

    /**
     * Delegates to MyNetworksDao.searchDiscoverNetworkListByTitle, whose inferred result must
     * satisfy List<MyNetworkEntity>.
     */
    override fun searchNetworksByTitle(title: String) =
        myNetworksDao.searchDiscoverNetworkListByTitle(title)

    override fun getNetworkPage(pageName: String) = pagesDao.getPage(pageName)

    override fun getNetworkPageFlow(pageName: String): Flow<PageEntity> =
        pagesDao.getPageFlow(pageName)

    override fun saveNetworkPage(page: PageEntity) = pagesDao.savePage(page)

    /**
     * Deletion goes by id only, and this source has no matching single-network save.
     */
    override fun deleteNetwork(id: String) = myNetworksDao.deleteNetwork(id)

    override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) =
        pagesDao.updateLoadingMore(pageUpdate)

    override fun updatePageCursor(pageUpdate: PageCursorUpdate) = pagesDao.updatePageCursor(pageUpdate)
}
