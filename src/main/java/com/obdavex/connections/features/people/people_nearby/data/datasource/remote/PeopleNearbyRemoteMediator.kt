package com.obdavex.connections.features.people.people_nearby.data.datasource.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.connections.features.people.people_nearby.data.datasource.local.PeopleNearbyLocalDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.peoplenearby.cleanup
import com.obdavex.mva.database.entities.peoplenearby.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class PeopleNearbyRemoteMediator(
    private val remoteDataSource: PeopleNearbyRemoteDataSource,
    val localDataSource: PeopleNearbyLocalDataSource,
    private val database: AppDatabase?,
) : RemoteMediator<Int, NearbyCard>() {

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, NearbyCard>,
    ): RemoteKeys? {
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                localDataSource.getRemoteKey(
                    id,
                    RemoteKeys.Type.PeopleNearby,
                )
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, NearbyCard>,
    ): RemoteKeys? {
        // Get the first page that was retrieved, that contained items.
        // From that first page, get the first item
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { uiModel -> localDataSource.getRemoteKey(uiModel.id, RemoteKeys.Type.PeopleNearby) }
    }

    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, NearbyCard>,
    ): RemoteKeys? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { uiModel ->
                localDataSource.getRemoteKey(
                    uiModel.auth0UserId,
                    RemoteKeys.Type.PeopleNearby,
                )
            }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NearbyCard>,
    ): MediatorResult {
        val peopleNearbyRemoteKeys = when (loadType) {
            LoadType.REFRESH -> getRemoteKeyClosestToCurrentPosition(state)
            LoadType.PREPEND -> getRemoteKeyForFirstItem(state)
            LoadType.APPEND -> getRemoteKeyForLastItem(state)
        }

        val cursor = when (loadType) {
            // A refresh clears the stored list, so it requests the first page with a null cursor.
            LoadType.REFRESH -> null
            // Without any loaded item there is no key, so prepend stops without ending pagination.
            // A key whose prevKey is null marks the first page and ends prepending.
            LoadType.PREPEND -> peopleNearbyRemoteKeys?.prevKey ?: return MediatorResult.Success(
                endOfPaginationReached = peopleNearbyRemoteKeys != null,
            )

            LoadType.APPEND -> {
                // The same rule applies when appending. A key with a null nextKey belongs to the
                // last page, so appending ends there.
                peopleNearbyRemoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = peopleNearbyRemoteKeys != null,
                )
            }
        }

        try {
            val remoteData = remoteDataSource.getPeopleNearbyList(10, cursor)
            val pageInfo: PageInfo = remoteData.second

            // The cursor is kept only while the server reports more pages, so keys saved for the
            // last page hold a null nextKey.
            val nextKey = pageInfo.endCursor.takeIf { pageInfo.hasNextPage }

            val list = remoteData.first
            list.cleanup()

            val keys = list.map {
                // Every item on a page shares the same nextKey, so any loaded item can resume from
                // the page after it.
                it.toRemoteKeys(nextKey, RemoteKeys.Type.PeopleNearby)
            }

            // A refresh removes this list's cards and keys in the same transaction that saves the
            // new page. With a null database nothing is cleared or stored.
            database?.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    localDataSource.clear()
                    localDataSource.clearRemoteKeys(RemoteKeys.Type.PeopleNearby)
                }
                localDataSource.addRemoteKeys(keys)
                localDataSource.savePeopleNearbyList(list)
            }

            // No more data when the page came back empty or the server reports no next page
            val endOfPaginationReached = list.isEmpty() || pageInfo.hasNextPage.not()
            return RemoteMediator.MediatorResult.Success(
                endOfPaginationReached = endOfPaginationReached,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Other failures from the request or from storage are returned as a load error instead of
            // being thrown.
            return RemoteMediator.MediatorResult.Error(error)
        }
    }
}
