/*
 * Forwards each friend-management call to the remote data source and, for unblocking, accepting
 * and rejecting, checks the remote reply before deleting the matching local record. Blocked users
 * are served through a Pager that reads local pages, which the supplied remote mediator fills.
 */
package com.obdavex.connections.features.people.viewable_profile.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import kotlinx.coroutines.flow.Flow

/**
 * The opt-in is required because passing a remoteMediator to Pager is an experimental Paging API.
 */
@OptIn(ExperimentalPagingApi::class)
class FriendManagementRepositoryImpl(
    private val remoteDataSource: FriendManagementRemoteDataSource,
    private val localDataSource: BlockedUsersLocalDataSource,
    private val remoteMediator: RemoteMediator<Int, BlockedUser>,
    private val peopleLocalDataSource: PeopleLocalDataSource? = null
) : FriendManagementRepository {

    /**
     * Matched by exact string equality in unblockUser, so any other reply leaves the local blocked
     * row in place.
     */
    private val STATUS_SUCCESS = "success"

    override suspend fun addFriendRequest(userId: String) = remoteDataSource.addFriendRequest(userId)

    override suspend fun isUserWhitelisted(userId: String) =
        remoteDataSource.isUserWhitelisted(userId)

    override suspend fun getViewableProfile(userId: String): MVUserProfile =
        remoteDataSource.getViewableProfile(userId)

    override suspend fun getFriendStatus(userId: String): FriendStatus = remoteDataSource.getFriendStatus(userId)

    override suspend fun blockUser(userId: String): String = remoteDataSource.blockUserRequest(userId)

    override suspend fun unblockUser(userId: String): String =
        remoteDataSource.unblockUserRequest(userId).also {
            // The local row is removed only after the remote call returns; if that call throws,
            // the removal is skipped.
            if (it == STATUS_SUCCESS) localDataSource.removeBlockedUser(userId)
        }

    override suspend fun getBlockedUsers(): Flow<PagingData<BlockedUser>> {
        // The factory builds a fresh PagingSource each time Paging invalidates the old one, and
        // pages hold 20 items with no placeholders.
        val pager = Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { localDataSource.getBlockedUsers() },
            remoteMediator = remoteMediator,
        )
        return pager.flow
    }

    override suspend fun acceptFriendRequest(userId: String): FriendStatus {
        val response = remoteDataSource.acceptFriendRequest(userId)
        if (response.primaryStatus == "accepted") {
            // peopleLocalDataSource defaults to null, in which case the safe call skips the
            // cleanup and only the remote reply is returned.
            peopleLocalDataSource?.removeFriendRequest(userId)
        }
        return response
    }

    override suspend fun rejectFriendRequest(userId: String): FriendStatus {
        val response = remoteDataSource.rejectFriendRequest(userId)
        // Unlike accept, removal here is triggered by a null primaryStatus, and any non-null
        // status keeps the local request.
        if (response.primaryStatus == null) {
            peopleLocalDataSource?.removeFriendRequest(userId)
        }
        return response
    }

    override suspend fun sendUnFriendRequest(userId: String): FriendStatus = remoteDataSource.sendUnFriendRequest(userId)

    override suspend fun cancelFriendRequest(userId: String): FriendStatus = remoteDataSource.cancelFriendRequest(userId)
}
