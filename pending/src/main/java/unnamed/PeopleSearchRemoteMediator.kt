/*
 * Fills the local people-search cache from the remote search in pages of 20, for a query fixed at
 * construction. Paging calls load once per load type. For prepend and append, it finds the cursor
 * in the stored remote keys of the first or last loaded item. It then writes the fetched results
 * and their keys to the local source, and clears the old ones first on refresh.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult

import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

@OptIn(ExperimentalPagingApi::class)
class PeopleSearchRemoteMediator(
    private val localDataSource: PeopleSearchLocalDataSource,
    private val remoteDataSource: FriendsSource,
    private val query: String,
) : RemoteMediator<Int, PersonEntity.PersonSearchResultEntity>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, PersonEntity.PersonSearchResultEntity>): MediatorResult {
        // Without a cursor, pagination ends only if keys were stored for the edge item
        val cursor = when (loadType) {
            // Refresh clears the cache, so the cursor is null and the first page is fetched.
            LoadType.REFRESH -> null
            LoadType.PREPEND -> {
                val remoteKeys = remoteKeysByEntity(getEntity(loadType, state))
                remoteKeys?.prevKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
            LoadType.APPEND -> {
                val remoteKeys = remoteKeysByEntity(getEntity(loadType, state))
                remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }
        return try {
            // Asks for 20 results after the cursor; any exception here or in the local writes
            // below is returned as MediatorResult.Error.
            val (resultList, pageInfo) = remoteDataSource.searchFriend(20, cursor, query)

            val endOfPaginationReached = !pageInfo.hasNextPage

            // Results without a profile are dropped, so fewer entities than fetched results may be
            // stored.
            val entities = resultList.mapNotNull { it.profile?.toSearchResultEntity() }
            // The end cursor is kept only while more pages exist, so items of the last page are
            // keyed with a null cursor.
            val afterCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null
            val keys = entities.map { it.toRemoteKeys(afterCursor, RemoteKeys.Type.PeopleSearchResult) }

            // On refresh, cached results and this type's keys are cleared before the new page is
            // stored, so no stale rows remain.
            if (loadType == LoadType.REFRESH) {
                (localDataSource as PeopleSearchLocalDataSourceImpl).personSearchResultDao?.clear()
                localDataSource.clearRemoteKeys(RemoteKeys.Type.PeopleSearchResult)
            }
            localDataSource.insertKeys(keys)
            (localDataSource as PeopleSearchLocalDataSourceImpl).personSearchResultDao?.addListItems(entities)

            // An empty entity list also ends pagination, such as a page whose results all lack
            // profiles, because no edge item would carry keys to continue from.
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached || entities.isEmpty())
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Looks up the stored keys by the item's auth0UserId; the result is null when there is no item
     * or no DAO.
     */
    private suspend fun remoteKeysByEntity(entity: PersonEntity.PersonSearchResultEntity?): RemoteKeys? {
        return entity?.let {
            (localDataSource as PeopleSearchLocalDataSourceImpl).remoteKeysDao
                ?.getRemoteKey(RemoteKeys.Type.PeopleSearchResult, it.auth0UserId)
        }
    }

    /**
     * Picks the edge item: the first loaded item for prepend, the last for append, and the item
     * nearest the anchor for refresh.
     */
    private fun getEntity(
        loadType: LoadType,
        state: PagingState<Int, PersonEntity.PersonSearchResultEntity>
    ): PersonEntity.PersonSearchResultEntity? = when (loadType) {
        LoadType.PREPEND -> getFirstEntity(state)
        LoadType.APPEND -> getLastEntity(state)
        LoadType.REFRESH -> state.anchorPosition?.let { state.closestItemToPosition(it) }
    }

    private fun getFirstEntity(
        state: PagingState<Int, PersonEntity.PersonSearchResultEntity>
    ): PersonEntity.PersonSearchResultEntity? {
        // Empty pages are skipped, so an empty leading page does not hide the first loaded item.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
    }

    private fun getLastEntity(
        state: PagingState<Int, PersonEntity.PersonSearchResultEntity>
    ): PersonEntity.PersonSearchResultEntity? {
        // Likewise, an empty trailing page does not hide the last loaded item.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
    }
}
