/*
 * Declares the suspending remote calls for a viewable profile: loading the profile and its friend
 * status, friend-request actions that each return the resulting FriendStatus, blocking,
 * unblocking, the blocked-user list and a whitelist check.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.remote

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus

interface FriendManagementRemoteDataSource {
  suspend fun getViewableProfile(userId: String): MVUserProfile
  suspend fun getFriendStatus(usrId: String): FriendStatus
  suspend fun addFriendRequest(userId: String): FriendStatus
  suspend fun acceptFriendRequest(userId: String): FriendStatus
  suspend fun rejectFriendRequest(userId: String): FriendStatus
  suspend fun cancelFriendRequest(userId: String): FriendStatus
  suspend fun sendUnFriendRequest(userId: String): FriendStatus
  suspend fun blockUserRequest(userId: String): String
  suspend fun unblockUserRequest(userId: String): String
  /**
   * A null page asks for the first page; the returned PageInfo's endCursor is passed as page on
   * the next call.
   */
  suspend fun getBlockedUsers(page: String?): Pair<List<BlockedUser>, PageInfo>
  suspend fun isUserWhitelisted(userId: String): Boolean
}
