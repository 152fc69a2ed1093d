/*
 * Declares the Retrofit calls for friend and block management. All nine are suspending POSTs to
 * the same relative path, "./", which resolves against the client's base URL. Nothing in the URL
 * tells them apart; each call differs only in the RequestBody it sends and the entity type its
 * response body is parsed into.
 */
package com.obdavex.connections.features.people.viewableprofile.data.api

import com.obdavex.mva.database.entities.profile.viewableprofile.AddFriendsEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.ApproveFriendsRequestEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUsersEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.CancelAddFriendsEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.RejectFriendsRequestEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.UnFriendFriendsRequestEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FriendManagementAPI {

  /**
   * A non-2xx status still returns a Response with no parsed body rather than throwing, so callers
   * must check it. Network and parsing failures are thrown instead.
   */
  @POST("./")
  suspend fun sendFriendRequest(@Body params: RequestBody): Response<AddFriendsEntity.AddFriendResponse>

  @POST("./")
  suspend fun sendCancelFriendRequest(@Body params: RequestBody): Response<CancelAddFriendsEntity.CancelAddFriendResponse>

  @POST("./")
  suspend fun sendUnFriendRequest(@Body params: RequestBody): Response<UnFriendFriendsRequestEntity.UnFriendFriendRequest>

  @POST("./")
  suspend fun getFriendStatus(@Body params: RequestBody): Response<FriendEntity.FriendStatusResponse>

  @POST("./")
  suspend fun acceptFriendRequest(@Body params: RequestBody): Response<ApproveFriendsRequestEntity.ApproveFriendRequest>

  @POST("./")
  suspend fun rejectFriendRequest(@Body params: RequestBody): Response<RejectFriendsRequestEntity.RejectFriendRequest>

  /**
   * Because the body type is Any, callers get no typed fields from this call or from
   * unblockUserRequest and must rely on the status and the raw parsed value.
   */
  @POST("./")
  suspend fun blockUserRequest(@Body params: RequestBody): Response<Any>

  @POST("./")
  suspend fun unblockUserRequest(@Body params: RequestBody): Response<Any>

  @POST("./")
  suspend fun getBlockedUsers(@Body params: RequestBody): Response<BlockedUsersEntity.BlockedUsersDO>
}
