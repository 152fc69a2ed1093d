/*
 * Loads incoming friend requests page by page from the remote source with a cursor and stores them
 * in the local Room database for Paging. A refresh starts with no cursor and clears the stored
 * requests and their keys. An append takes its cursor from the key stored for the last loaded
 * person. A prepend never fetches anything. Each page's people and keys are written together in
 * one transaction.
 */
package com.obdavex.connections.features.people.friend_requests.datasource.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class FriendsRequestRemoteMediator(
  private val remoteDataSource: PeopleRemoteDataSource,
  internal val localDataSource: PeopleLocalDataSource,
  private val database: AppDatabase?
) : RemoteMediator<Int, CxnPersonEntity>() {

  /**
   * Takes the last person of the last non-empty loaded page and looks up that person's
   * friend-request key; returns null when nothing is loaded yet.
   */
  private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, CxnPersonEntity>): RemoteKeys? {
    return state.pages
      .lastOrNull { !it.data.isEmpty() }
      ?.data?.lastOrNull()
      ?.let { person ->
        localDataSource.getRemoteKey(person.auth0UserId, RemoteKeys.Type.FriendRequest)
      }
  }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, CxnPersonEntity>
  ): MediatorResult {
    val cursor = when (loadType) {
      LoadType.REFRESH -> null
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      LoadType.APPEND -> {
        val remoteKey = getRemoteKeyForLastItem(state)
        // A stored key with no nextKey means the last page was reached; with no key at all, the
        // end is not reported.
        remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
      }
    }

    return try {
      val (people, pageInfo) = remoteDataSource.getFriendsRequest(cursor)
      // A null cursor marks the last page even when endCursor is set.
      val next = if (pageInfo.hasNextPage) pageInfo.endCursor else null

      // Every person in the page gets the same next cursor, so any of them can resume the append.
      val remoteKeys = people.map { it.toRemoteKeys(next, RemoteKeys.Type.FriendRequest) }
      database?.withTransaction {
        // Clearing inside the same transaction keeps readers from seeing an empty list between the
        // clear and the insert.
        if (loadType == LoadType.REFRESH) {
          localDataSource.clearAllFriendsRequest()
          localDataSource.clearRemoteKeys(RemoteKeys.Type.FriendRequest)
        }
        localDataSource.addRemoteKeys(remoteKeys)
        localDataSource.saveIncomingFriendRequests(people)
      }

      MediatorResult.Success(endOfPaginationReached = people.isEmpty() || !pageInfo.hasNextPage)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }
}
