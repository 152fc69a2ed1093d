/*
 * Fills the local store with one tab's favourites from the remote source, page by page, as a
 * Paging RemoteMediator. Each load turns the remote key stored for an already loaded favourite
 * (found by its gid) into an after cursor, fetches a page and maps it to entities and keys. It
 * then writes the keys and the favourites locally. Refresh restarts the index at 0 and, when
 * hardRefresh is set, clears the tab's cached rows first.
 */
package com.obdavex.mva.data.favourites.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.obdavex.mva.data.favourites.mapper.toContentTypes
import com.obdavex.mva.data.favourites.mapper.toEntities
import com.obdavex.mva.data.favourites.mapper.toRemoteKeys
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@ExperimentalPagingApi
class FavouritesRemoteMediator(
    private val local: FavouritesLocalDataSource,
    private val remote: FavouritesRemoteDataSource,
    private val tab: FavouriteEntity.Tab,
    private val hardRefresh: Boolean
) : RemoteMediator<Int, FavouriteEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FavouriteEntity>
    ): MediatorResult {
        val after =
            when (loadType) {
                LoadType.REFRESH -> {
                    // With no anchor position, or no stored key for the nearest item, after is
                    // null and the first page is requested.
                    getRemoteKeyClosestToCurrentPosition(state)?.nextKey
                }

                LoadType.PREPEND -> {
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    val prevKey =
                        remoteKeys?.prevKey
                            ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    prevKey
                }

                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    val nextKey =
                        remoteKeys?.nextKey
                            ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    nextKey
                }
            }

        return try {
            val newData =
                remote.getFavourites(
                    types = tab.toContentTypes(),
                    perPage = state.config.pageSize,
                    after = after
                )

            val isRefresh = loadType == LoadType.REFRESH

            if (newData.edges.isEmpty()) {
                if (isRefresh) clearCachedData()
                // An empty page is reported as an error rather than as the end; on refresh the
                // tab's cache is wiped first, even without hardRefresh.
                return MediatorResult.Error(RuntimeException("No results"))
            }
            val lastFavouriteIndex =
                if (isRefresh) 0 else local.getLastFavouriteIndex(tab).toInt()

            val favourites = newData.toEntities(tab, lastFavouriteIndex)
            // Pages only go forward, so there is no previous key; the next key is the page's end
            // cursor while the server has more.
            val prev: String? = null
            val next: String? = newData.pageInfo.endCursor.takeIf { newData.pageInfo.hasNextPage }
            val remoteKeys = newData.edges.toRemoteKeys(tab, prev, next)

            // Clearing happens only after a successful fetch, so a failed hard refresh keeps the
            // old rows.
            if (isRefresh && hardRefresh) clearCachedData()
            local.addRemoteKeys(remoteKeys)
            local.addFavouritesToDB(favourites)
            // For example, a full page with hasNextPage false gives next as null, so paging stops.
            MediatorResult.Success(endOfPaginationReached = favourites.isEmpty() || next == null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a paging error.
            throw e
        } catch (e: Throwable) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun clearCachedData() {
        local.deleteFavourites(tab)
        local.clearRemoteKeys(tab)
    }

    /**
     * Skips empty pages and reads the key stored for the gid of the last loaded favourite.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, FavouriteEntity>): RemoteKeys? =
        state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data
            ?.lastOrNull()
            ?.let { favourite -> local.getRemoteKey(tab, favourite.gid) }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, FavouriteEntity>): RemoteKeys? =
        state.pages
            .firstOrNull { it.data.isNotEmpty() }
            ?.data
            ?.firstOrNull()
            ?.let { favourite -> local.getRemoteKey(tab, favourite.gid) }

    /**
     * Uses the item nearest the anchor position that Paging records for the current scroll
     * position.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, FavouriteEntity>): RemoteKeys? =
        state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let { favourite ->
                local.getRemoteKey(tab, favourite.gid)
            }
        }
}
