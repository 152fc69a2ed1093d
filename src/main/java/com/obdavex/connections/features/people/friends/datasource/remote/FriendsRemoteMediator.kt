/*
 * Keeps a locally stored friends list filled from a remote source, page by page, using a cursor.
 * load picks the cursor from the load type. A refresh starts from the first page, a prepend stops
 * at once, and an append reads the key stored for the last person shown. Each fetched page is
 * saved together with one remote key per person, in a single database transaction. A refresh first
 * clears the old friends and the keys of type Friends in that same transaction.
 */
package com.obdavex.connections.features.people.friends.datasource.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class FriendsRemoteMediator(
    private val remoteDataSource: PeopleRemoteDataSource,
    val localDataSource: PeopleLocalDataSource,
    private val database: AppDatabase?
) : RemoteMediator<Int, PersonEntity.CxnPersonEntity>() {

  override suspend fun load(
      loadType: LoadType,
      state: PagingState<Int, PersonEntity.CxnPersonEntity>
  ): MediatorResult {
    val loadKey =
        when (loadType) {
          LoadType.REFRESH -> null
          // Pages only grow forward from the first one, so there is never anything to load before
          // it.
          LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
          LoadType.APPEND -> {
            val remoteKey = getRemoteKeyForLastItem(state)
            // If the last person has a key whose nextKey is null, the list is finished (end =
            // true). If there is no key at all, end is false, so paging is not marked as finished.
            remoteKey?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
          }
        }

    return try {
      val (peopleList, response) = remoteDataSource.getFriendsList(loadKey)
      // Every person on the page stores the cursor of the next page, or null when this is the last
      // page.
      val nextKey = if (response.hasNextPage) response.endCursor else null
      val keyList =
          peopleList.map { person ->
            person.toRemoteKeys(
                nextKey,
                RemoteKeys.Type.Friends,
            )
          }

      database?.withTransaction {
        // Clear tables when it's a remote refresh, in the same transaction as the new page
        if (loadType == LoadType.REFRESH) {
          localDataSource.clearAllFriends()
          localDataSource.clearRemoteKeys(RemoteKeys.Type.Friends)
        }
        localDataSource.addRemoteKeys(keyList)
        localDataSource.saveFriendsList(peopleList)
      }

      // An empty page also ends paging, even if the server reports that a next page exists.
      MediatorResult.Success(endOfPaginationReached = peopleList.isEmpty() || !response.hasNextPage)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine can stop, rather than being turned into a load
      // error.
      throw e
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }

  private suspend fun getRemoteKeyForLastItem(
      state: PagingState<Int, PersonEntity.CxnPersonEntity>
  ): RemoteKeys? {
    // Uses the last person of the last non-empty page, since a trailing page may hold no data.
    return state.pages
        .lastOrNull { it.data.isNotEmpty() }
        ?.data
        ?.lastOrNull()
        ?.let { person -> localDataSource.getRemoteKey(person.auth0UserId, RemoteKeys.Type.Friends) }
  }
}
