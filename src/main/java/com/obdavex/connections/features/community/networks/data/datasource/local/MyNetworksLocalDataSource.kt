/*
 * Declares local storage for the user's own networks and their paging state. It follows the
 * discover-network source but can delete a network by id and has no single-network save. Lists and
 * pages are observable as Flows, and the other methods are plain calls.
 */
package com.obdavex.connections.features.community.networks.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import kotlinx.coroutines.flow.Flow

interface MyNetworksLocalDataSource {

    fun getNetworkList(): Flow<List<MyNetworkEntity>>

    fun getNetworkById(id: String): MyNetworkEntity?

    fun saveNetworks(posts: List<MyNetworkEntity>)

    fun deleteNetwork(id: String)

    fun searchNetworksByTitle(title: String): List<MyNetworkEntity>

    fun getNetworkPage(pageName: String): PageEntity?

    fun getNetworkPageFlow(pageName: String): Flow<PageEntity>

    fun saveNetworkPage(page: PageEntity)

    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

    fun updatePageCursor(pageUpdate: PageCursorUpdate)
}
