/*
 * Declares the suspend operations for managing a relationship with another user by id: sending,
 * accepting, rejecting, cancelling and undoing friend requests, blocking and unblocking, checking
 * whether a user is whitelisted and loading a viewable profile.
 */
package com.obdavex.connections.features.people.viewable_profile.data.repository

import androidx.paging.PagingData
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import kotlinx.coroutines.flow.Flow

interface FriendManagementRepository {
    suspend fun addFriendRequest(userId: String): FriendStatus
    suspend fun isUserWhitelisted(userId: String): Boolean
    suspend fun getViewableProfile(userId: String): MVUserProfile
    suspend fun getFriendStatus(userId: String): FriendStatus
    suspend fun blockUser(userId: String): String
    suspend fun unblockUser(userId: String): String
    /**
     * Returns a paged stream rather than a list, so callers collect the flow to receive blocked
     * users page by page.
     */
    suspend fun getBlockedUsers(): Flow<PagingData<BlockedUser>>
    suspend fun acceptFriendRequest(userId: String): FriendStatus
    suspend fun rejectFriendRequest(userId: String): FriendStatus
    suspend fun sendUnFriendRequest(userId: String): FriendStatus
    suspend fun cancelFriendRequest(userId: String): FriendStatus
}
