/*
 * Fetches discover networks from the remote source into the local source and exposes flows built
 * only from local data. Each NetworkType maps to a pagination key. The page entity under that key
 * holds the cursor, the has-next flag, the loading-more flag and the ordered item ids, while the
 * networks themselves are saved by id. getNextNetworks reads the cursor that an earlier initial or
 * next fetch stored.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkListModel
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.domain.model.mapToDiscoverNetworkEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToDiscoverNetworkModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DiscoverNetworksRepositoryImpl(
    private val networksUpdateState: MutableStateFlow<NetworksUpdateState>,
    private val networksLocalDataSource: DiscoverNetworksLocalDataSource,
    private val networksRemoteDataSource: DiscoverNetworksRemoteDataSource,
): DiscoverNetworksRepository {

    /**
     * Only PRODUCT and LOCATION have a key. Any other type throws IllegalStateException, so every
     * public method here throws for it.
     */
    private fun getNetworksPaginationType(type: NetworkType): String {
        return when(type) {
            NetworkType.PRODUCT -> "discover_networks_product_pagination"
            NetworkType.LOCATION -> "discover_networks_location_pagination"
            else -> error("network type undefined")
        }
    }

    /**
     * Clears only the loading-more flag of the type's page and leaves the cursor and ids alone.
     * This is the call that resets the flag set by getNextNetworks.
     */
    override suspend fun dismissLoadMore(type: NetworkType) {
        val pageEntity = PageLoadingMoreUpdate(
            type = getNetworksPaginationType(type),
            isLoadingMore = false
        )

        networksLocalDataSource.updateLoadingMore(pageUpdate = pageEntity)
    }

    /**
     * Loads product, then location, one after the other. If the product fetch throws, the location
     * fetch never starts.
     */
    override suspend fun getDiscoverNetworks() {
        getInitialNetworks(type = NetworkType.PRODUCT)
        getInitialNetworks(type = NetworkType.LOCATION)

    }

    /**
     * Requests the first page with a null cursor and stores a page entity holding only this page's
     * ids, whereas getNextNetworks appends to the stored ids.
     */
    override suspend fun getInitialNetworks(type: NetworkType) {
        val networksPage = networksRemoteDataSource.getDiscoverNetworks(
            pageSize = DiscoverNetworksRemoteDataSource.DEFAULT_PAGE_SIZE,
            cursor = null,
            networkType = type
        ).handleResult()

        // A null edge list, edge or node throws NullPointerException here, before anything is
        // saved.
        val networkList = networksPage.discoverNetworkList.edges!!.map { network ->
            network!!.node!!.fragments.discoverNetworkFragmentGQL.mapToDiscoverNetworkEntity()
        }

        val networkIds = networkList.map { it.id }
        val pageInfo = networksPage.discoverNetworkList.pageInfo.fragments.pageInfoFragmentGQL

        val pageEntity = PageEntity(
            type = getNetworksPaginationType(type),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            itemIds = networkIds
        )

        networksLocalDataSource.saveNetworkPage(page = pageEntity)
        networksLocalDataSource.saveNetworks(networks = networkList)
    }

    /**
     * Marks the page as loading more before fetching, so observers can show it. If the remote call
     * or the mapping throws, the flag stays set until dismissLoadMore runs.
     */
    override suspend fun getNextNetworks(type: NetworkType) {
        val pageEntity = PageLoadingMoreUpdate(
            type = getNetworksPaginationType(type),
            isLoadingMore = true
        )

        networksLocalDataSource.updateLoadingMore(pageUpdate = pageEntity)

        // With no stored page the cursor is null, so the request matches the first-page request.
        val currentNetworksPage = networksLocalDataSource.getNetworkPage(getNetworksPaginationType(type))

        val networksPage = networksRemoteDataSource.getDiscoverNetworks(
            pageSize = DiscoverNetworksRemoteDataSource.DEFAULT_PAGE_SIZE,
            cursor = currentNetworksPage?.endCursor,
            networkType = type
        ).handleResult()

        val networkList = networksPage.discoverNetworkList.edges!!.map { network ->
            network!!.node!!.fragments.discoverNetworkFragmentGQL.mapToDiscoverNetworkEntity()
        }
        val networkIds = networkList.map { it.id }
        val pageInfo = networksPage.discoverNetworkList.pageInfo.fragments.pageInfoFragmentGQL

        // Appends the new ids after the stored ones in order, and does not remove duplicates. For
        // example, stored [a, b] plus fetched [c, d] gives [a, b, c, d]. The same write clears
        // isLoadingMore.
        val newPageEntity = PageEntity(
            type = getNetworksPaginationType(type),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            isLoadingMore = false,
            itemIds = (currentNetworksPage?.itemIds ?: emptyList()) + networkIds
        )

        networksLocalDataSource.saveNetworkPage(page = newPageEntity)
        networksLocalDataSource.saveNetworks(networks = networkList)
    }

    /**
     * The network list value is ignored; that flow only makes changes to stored networks re-emit.
     * Ids with no stored network are dropped. A missing page yields an empty list that is not
     * loading and cannot load more.
     */
    override fun observeDiscoverNetworkList(type: NetworkType): Flow<DiscoverNetworkListModel> {
        return networksLocalDataSource.getNetworkList().combine(
            networksLocalDataSource.getNetworkPageFlow(getNetworksPaginationType(type)),
        ) { _, pageEntity ->

            val networkList = pageEntity?.itemIds?.mapNotNull { id ->
                networksLocalDataSource.getNetworkById(id)
            } ?: emptyList()

            val modelList = networkList.map { it.mapToDiscoverNetworkModel() }

            DiscoverNetworkListModel(
                networks = EpoxyPaginationData(
                    list = modelList,
                    isLoadingMore = pageEntity?.isLoadingMore ?: false,
                    canLoadMore = pageEntity?.hasNextPage ?: false
                )
            )
        }
    }

    /**
     * Re-emits when stored networks or either page changes, and resolves each page's ids as
     * observeDiscoverNetworkList does.
     */
    override fun observeDiscoverNetworks(): Flow<DiscoverNetworksModel> {
        return combine(
            networksLocalDataSource.getNetworkList(),
            networksLocalDataSource.getNetworkPageFlow(getNetworksPaginationType(NetworkType.PRODUCT)),
            networksLocalDataSource.getNetworkPageFlow(getNetworksPaginationType(NetworkType.LOCATION)),
        ) { _, productPageEntity, locationPageEntity ->

            val productList = productPageEntity?.itemIds?.mapNotNull { id ->
                networksLocalDataSource.getNetworkById(id)
            } ?: emptyList()

            val locationList = locationPageEntity?.itemIds?.mapNotNull { id ->
                networksLocalDataSource.getNetworkById(id)
            } ?: emptyList()

            // Maps every resolved network, then keeps at most the first ten in page order, so 25
            // product ids give 10 models.
            val productModelList = productList.map { it.mapToDiscoverNetworkModel() }.take(10)
            val locationModelList = locationList.map { it.mapToDiscoverNetworkModel() }.take(10)

            DiscoverNetworksModel(
                programNetworks = productModelList,
                locationNetworks = locationModelList,
            )
        }
    }


}
