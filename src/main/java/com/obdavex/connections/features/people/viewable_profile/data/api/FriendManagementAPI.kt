/*
 * Declares the suspending Retrofit calls that read and change the friendship and block state
 * between users. The caller builds each request body. Each call returns a Retrofit Response, so
 * HTTP errors come back as an unsuccessful Response rather than as an exception. The caller must
 * check the Response before it reads the body.
 */
package com.obdavex.connections.features.people.viewable_profile.data.api

import com.obdavex.connections.features.people.viewable_profile.model.BlockUserResponse
import com.obdavex.connections.features.people.viewable_profile.model.UnblockUserResponse
import com.obdavex.mva.database.entities.profile.viewable_profile.AddFriendsEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.ApproveFriendsRequestEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUsersEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.CancelAddFriendsEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.RejectFriendsRequestEntity
import com.obdavex.mva.database.entities.profile.viewable_profile.UnFriendFriendsRequestEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FriendManagementAPI {

    /**
     * The path "./" resolves to the base URL itself, and every call here uses it. The endpoints
     * differ only in the body passed in and the type the response is parsed into.
     */
    @POST("./")
    suspend fun getFriendStatus(
        @Body params: RequestBody
    ): Response<FriendEntity.FriendStatusResponse>

    @POST("./")
    suspend fun sendFriendRequest(
        @Body params: RequestBody
    ): Response<AddFriendsEntity.AddFriendResponse>

    @POST("./")
    suspend fun sendCancelFriendRequest(
        @Body params: RequestBody
    ): Response<CancelAddFriendsEntity.CancelAddFriendResponse>

    @POST("./")
    suspend fun acceptFriendRequest(
        @Body params: RequestBody
    ): Response<ApproveFriendsRequestEntity.ApproveFriendRequest>

    @POST("./")
    suspend fun rejectFriendRequest(
        @Body params: RequestBody
    ): Response<RejectFriendsRequestEntity.RejectFriendRequest>

    @POST("./")
    suspend fun sendUnFriendRequest(
        @Body params: RequestBody
    ): Response<UnFriendFriendsRequestEntity.UnFriendFriendRequest>

    /**
     * Block and unblock results use model types from this feature rather than database entities.
     */
    @POST("./")
    suspend fun blockUserRequest(
        @Body params: RequestBody
    ): Response<BlockUserResponse>

    @POST("./")
    suspend fun unblockUserRequest(
        @Body params: RequestBody
    ): Response<UnblockUserResponse>

    @POST("./")
    suspend fun getBlockedUsers(
        @Body params: RequestBody
    ): Response<BlockedUsersEntity.BlockedUsersDO>
}
