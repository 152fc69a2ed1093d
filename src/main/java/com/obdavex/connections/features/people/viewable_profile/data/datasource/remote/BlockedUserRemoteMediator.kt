/*
 * Fills the local blocked-user store from the server one cursor page at a time, so paging can read
 * blocked users from Room. load picks the cursor from the load type: none on refresh, the stored
 * next key of the last loaded user on append, and prepend never fetches. Each fetched page is
 * saved with one remote key per user in a single transaction.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class BlockedUserRemoteMediator(
  private val remoteDataSource: FriendManagementRemoteDataSource,
  val localDataSource: BlockedUsersLocalDataSource,
  private val database: AppDatabase?,
) : RemoteMediator<Int, BlockedUser>() {

  /**
   * Takes the last user of the newest non-empty page and looks up its key; gives null when nothing
   * is loaded yet or no key is stored for that user.
   */
  private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, BlockedUser>): RemoteKeys? =
    state.pages.lastOrNull { it.data.isNotEmpty() }
      ?.data
      ?.lastOrNull()
      ?.let { user -> localDataSource.getRemoteKey(user.id) }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, BlockedUser>,
  ): MediatorResult {
    return try {
      val loadKey = when (loadType) {
        LoadType.REFRESH -> null
        LoadType.PREPEND -> return MediatorResult.Success(true)
        LoadType.APPEND -> {
          val remoteKey = getRemoteKeyForLastItem(state)
          // A stored key without nextKey reports the end of paging, while a missing key returns
          // success without ending it.
          remoteKey?.nextKey ?: return MediatorResult.Success(remoteKey != null)
        }
      }
      val data = remoteDataSource.getBlockedUsers(loadKey)
      val pageInfo = data.second
      // Keys get a cursor only when the server has more pages, so a null nextKey later marks the
      // end.
      val endCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null

      val items = data.first
      val keys = items.map { it.toRemoteKeys(endCursor) }

      // Users and their keys are written together so each stored user can resume an append; a
      // refresh clears the old ones in the same transaction.
      database?.withTransaction {
        if (loadType == LoadType.REFRESH) {
          localDataSource.clearAllBlockedUsers()
          localDataSource.clearRemoteKeys()
        }
        localDataSource.addRemoteKeys(keys)
        localDataSource.saveBlockedUsers(items)
      }

      // An empty page also ends paging even if the server reports more pages.
      MediatorResult.Success(
        endOfPaginationReached = items.isEmpty() || !pageInfo.hasNextPage,
      )
    } catch (e: CancellationException) {
      // Rethrown so coroutine cancellation is not reported to paging as a load error.
      throw e
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }
}
