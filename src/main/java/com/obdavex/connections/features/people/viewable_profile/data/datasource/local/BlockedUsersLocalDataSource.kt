/*
 * Defines the local store that a paging layer reads blocked users from, along with the remote keys
 * kept for those users.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

interface BlockedUsersLocalDataSource {
  fun getBlockedUsers(): PagingSource<Int, BlockedUser>

  suspend fun saveBlockedUsers(blockedUsers: List<BlockedUser>)

  suspend fun clearAllBlockedUsers()

  suspend fun addRemoteKeys(keys: List<RemoteKeys>)

  suspend fun clearRemoteKeys()

  /**
   * Returns null when no key is stored for that user.
   */
  suspend fun getRemoteKey(blockedUserId: String): RemoteKeys?

  suspend fun removeBlockedUser(blockedUserId: String)
}
