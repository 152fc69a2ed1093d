/*
 * Syncs paginated network lists from a remote source into local storage and exposes them as a
 * flow. Each network type maps to a pagination key, under which a page record keeps the end
 * cursor, whether more pages exist, a loading-more flag and the ordered item ids, while the
 * networks themselves are saved separately. getInitialNetworks writes a page holding only the
 * first result, getNextNetworks appends to it using the stored cursor, and observeNetworksList
 * rebuilds the ordered list from the page ids.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.domain.model.MyNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.domain.model.mapToMyNetworkEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToMyNetworkModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import network.GetMyNetworksQuery

class MyNetworksRepositoryImpl(
    private val myNetworksLocalDataSource: MyNetworksLocalDataSource,
    private val myNetworksRemoteDataSource: MyNetworksRemoteDataSource,
) : MyNetworksRepository {

    /**
     * A null type and any type other than LOCATION or PRODUCT share the "all" key, so they read
     * and write the same page record.
     */
    private fun getNetworksPaginationType(type: NetworkType?): String = when (type) {
        NetworkType.LOCATION -> "networks_location_pagination"
        NetworkType.PRODUCT -> "networks_product_pagination"
        else -> "networks_all_pagination"
    }

    /**
     * Clears the flag that getNextNetworks sets to true; getNextNetworks clears it itself only
     * when its request succeeds.
     */
    override suspend fun dismissLoadMore(type: NetworkType) {
        myNetworksLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = getNetworksPaginationType(type),
                isLoadingMore = false
            )
        )
    }

    /**
     * A null cursor asks for the first page. The page built here sets no isLoadingMore, so that
     * field takes PageEntity's default, and its ids keep the server's order.
     */
    override suspend fun getInitialNetworks(type: NetworkType) {
        myNetworksRemoteDataSource.getNetworks(
                pageSize = MyNetworksRemoteDataSource.DEFAULT_PAGE_SIZE,
                cursor = null,
                networkType = type
            )
            .handleResult<GetMyNetworksQuery.Data>()
            .networkList.let { networkList ->
                val networks = networkList.edges!!.map {
                    // The non-null assertions throw if the edges list, an edge or its node is
                    // null, so nothing is saved for that response.
                    it!!.node!!.fragments.networkFragmentGQL.mapToMyNetworkEntity()
                }
                val ids = networks.map { it.id }
                val page =
                    PageEntity(
                        type = getNetworksPaginationType(type),
                        endCursor = networkList.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                        hasNextPage = networkList.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                        itemIds = ids
                    )
                // The page is saved before the networks; if the page flow emits first, ids with no
                // stored network yet are dropped by mapNotNull in observeNetworksList until the
                // network list flow emits again.
                myNetworksLocalDataSource.saveNetworkPage(page)
                myNetworksLocalDataSource.saveNetworks(networks)
            }
    }

    /**
     * The flag is set before the request so observers can show loading. With no stored page the
     * cursor is null and the first page is fetched again.
     */
    override suspend fun getNextNetworks(type: NetworkType) {
        myNetworksLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = getNetworksPaginationType(type),
                isLoadingMore = true
            )
        )
        val networkPage = myNetworksLocalDataSource.getNetworkPage(getNetworksPaginationType(type))

        myNetworksRemoteDataSource.getNetworks(
            pageSize = MyNetworksRemoteDataSource.DEFAULT_PAGE_SIZE,
            cursor = networkPage?.endCursor,
            networkType = type
        ).handleResult<GetMyNetworksQuery.Data>().networkList.let { networkList ->
            val networks = networkList.edges!!.map {
                it!!.node!!.fragments.networkFragmentGQL.mapToMyNetworkEntity()
            }
            val ids = networks.map { it.id }
            // New ids are appended to the stored ones, e.g. stored [a, b] plus fetched [c] gives
            // [a, b, c]; duplicates are kept.
            val page = PageEntity(
                type = getNetworksPaginationType(type),
                endCursor = networkList.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                hasNextPage = networkList.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                isLoadingMore = false,
                itemIds = networkPage?.itemIds.orEmpty() + ids
            )
            myNetworksLocalDataSource.saveNetworkPage(page)
            myNetworksLocalDataSource.saveNetworks(networks)
        }
    }

    /**
     * combine emits once both flows have emitted, then on each later emission. The network list
     * value is ignored and serves only as a trigger, and a null page yields an empty list with
     * both flags false.
     */
    override fun observeNetworksList(type: NetworkType): Flow<MyNetworksModel> {
        return myNetworksLocalDataSource.getNetworkList()
            .combine(myNetworksLocalDataSource.getNetworkPageFlow(getNetworksPaginationType(type))) { _, page ->
                val networks = page?.itemIds?.map {
                    // One local lookup per stored id, keeping the page's order.
                    myNetworksLocalDataSource.getNetworkById(it)
                }?.mapNotNull { it } ?: emptyList()

                val data = EpoxyPaginationData(
                    list = networks.map { it.mapToMyNetworkModel() },
                    isLoadingMore = page?.isLoadingMore == true,
                    canLoadMore = page?.hasNextPage == true,
                )
                MyNetworksModel(networks = data)
            }
    }
}
