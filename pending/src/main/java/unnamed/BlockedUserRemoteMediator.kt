/*
 * Paging remote mediator that fills a Room-backed list of blocked users from a cursor-based API. A
 * refresh fetches the first page with a null cursor, then clears the stored remote keys and users
 * before inserting. An append reads the remote key saved for the last loaded user to get the
 * cursor. Prepend never loads. Each fetched user is stored with a remote-key row holding the next
 * page's cursor.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

@ExperimentalPagingApi
class BlockedUserRemoteMediator(
    var blockedUserApi: BlockedUserApi,
    var remoteKeyStore: BlockedUserRemoteKeyStore,
    var database: AppDatabase?,
) : RemoteMediator<Int, BlockedUser>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, BlockedUser>,
    ): MediatorResult {
        val db = database
        val nextKey = when (loadType) {
            LoadType.REFRESH -> {
                null
            }

            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                val remoteKeys = if (lastItem == null) null
                else (remoteKeyStore as BlockedUserRemoteKeyStoreImpl).remoteKeysDao
                    ?.getRemoteKey(RemoteKeys.Type.BlockedUser, lastItem.id)
                // A missing key row ends this load without ending paging (remoteKeys null gives
                // false), while a stored row whose nextKey is null reports the end of pagination
                // (true).
                remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }
        return try {
            val response = (blockedUserApi as BlockedUserApiImpl).fetch(nextKey)
            val blockedUsers = response.first
            val pageInfo = response.second
            // Storing null when there is no next page makes later appends stop at the key lookup
            // above.
            val endCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null
            val remoteKeysList = blockedUsers.map { it.toRemoteKeys(endCursor) }
            // Clearing runs only after the fetch has succeeded, so a failed refresh keeps the old
            // rows.
            if (loadType == LoadType.REFRESH && db != null) {
                db.withTransaction {
                    remoteKeyStore.clearRemoteKeys()
                    database?.blockedUserDao()?.clearAll()
                }
            }
            db?.withTransaction {
                remoteKeyStore.insertAll(remoteKeysList)
                database?.blockedUserDao()?.insertAll(response.first)
            }
            // An empty page also counts as the end, even if the server still reports a next page.
            MediatorResult.Success(endOfPaginationReached = blockedUsers.isEmpty() || !pageInfo.hasNextPage)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
