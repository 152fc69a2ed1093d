/*
 * Backs the blocked-user store with two DAOs, and both are nullable. If a DAO is missing, each
 * write or clear does nothing and a key lookup returns null.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import javax.inject.Inject

internal class BlockedUsersLocalDataSourceImp @Inject constructor(
  private val dao: BlockedUserDao?,
  private val remoteKeysDao: RemoteKeysDao?
) : BlockedUsersLocalDataSource {

  override suspend fun saveBlockedUsers(blockedUsers: List<BlockedUser>) {
    dao?.addListItems(blockedUsers)
  }

  /**
   * This is the one call that cannot quietly do nothing, because it must return a PagingSource; a
   * null result from the dao is passed on to throwExceptionIfNull.
   */
  override fun getBlockedUsers(): PagingSource<Int, BlockedUser> =
    dao?.getPaginatedItems().throwExceptionIfNull()

  override suspend fun clearAllBlockedUsers() {
    dao?.clear()
  }

  override suspend fun addRemoteKeys(keys: List<RemoteKeys>) {
    remoteKeysDao?.addAll(keys)
  }

  override suspend fun getRemoteKey(blockedUserId: String): RemoteKeys? =
    remoteKeysDao?.getRemoteKey(RemoteKeys.Type.BlockedUser, blockedUserId)

  override suspend fun removeBlockedUser(blockedUserId: String) {
    dao?.deleteItem(blockedUserId)
  }

  /**
   * Passing the BlockedUser type limits the clear to keys of that type, the same type that
   * getRemoteKey looks up.
   */
  override suspend fun clearRemoteKeys() {
    remoteKeysDao?.clearRemoteKeysByType(
      RemoteKeys.Type.BlockedUser
    )
  }
}
