/*
 * Serves the viewable-profile friend features from remote sources. The profile comes from
 * viewableProfileAPI, and a Remote Config flag plus a Firestore document decide the whitelist
 * check. Apollo GraphQL operations cover friend status, friend requests, blocking and the
 * blocked-user list. Each Apollo method sends one operation, passes the response through
 * handleResult, takes the one field it needs and maps it. Every return type is non-null, so a null
 * field has to end in throwExceptionIfNull rather than come back as a result. The methods keep no
 * state besides the four injected clients and need no call order.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.people.people_nearby.data.mappers.toBlockedUser
import com.obdavex.connections.features.people.people_nearby.data.mappers.toPageInfo
import com.obdavex.connections.features.people.viewable_profile.data.mapToFriendStatus
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import kotlinx.coroutines.tasks.await
import view_profile.AcceptFriendRequestMutation
import view_profile.BlockUserMutation
import view_profile.BlockedUsersQuery
import view_profile.CancelFriendRequestMutation
import view_profile.FriendStatusQuery
import view_profile.RejectFriendRequestMutation
import view_profile.SendFriendRequestMutation
import view_profile.UnblockUserMutation
import view_profile.UnfriendRequestMutation

/**
 * fireStore and remoteConfig are read only by isUserWhitelisted, and viewableProfileAPI only by
 * getViewableProfile. apollo serves every other method.
 */
class FriendManagementRemoteDataSourceImpl(
  private val fireStore: FirebaseFirestore,
  private val viewableProfileAPI: ViewableProfileAPI,
  private val apollo: ApolloNetworkService,
  private val remoteConfig: FirebaseRemoteConfig
) : FriendManagementRemoteDataSource {

  override suspend fun getViewableProfile(userId: String): MVUserProfile {
    // The API expects the id wrapped in double quotes
    return viewableProfileAPI.getViewableProfile(
      "\"" + userId + "\""
    ).data.user.throwExceptionIfNull()
  }

  /**
   * Here mapToFriendStatus is called with no id, while each mutation below passes the requested
   * userId into it.
   */
  override suspend fun getFriendStatus(usrId: String): FriendStatus {
    return apollo.query(
      FriendStatusQuery(usrId)
    ).handleResult().user?.mapToFriendStatus()
      .throwExceptionIfNull()
  }

  /**
   * The same shape repeats through sendUnFriendRequest: the mutation's own result field is mapped
   * with the target userId into a fresh FriendStatus.
   */
  override suspend fun addFriendRequest(userId: String): FriendStatus {
    return apollo.mutate(
      SendFriendRequestMutation(userId = userId)
    ).handleResult().inviteToPrimary?.mapToFriendStatus(
      userId
    ).throwExceptionIfNull()
  }

  override suspend fun cancelFriendRequest(userId: String): FriendStatus {
    return apollo.mutate(
      CancelFriendRequestMutation(userId = userId)
    ).handleResult().cancelInviteToPrimary?.mapToFriendStatus(
      userId
    ).throwExceptionIfNull()
  }

  override suspend fun acceptFriendRequest(userId: String): FriendStatus {
    return apollo.mutate(
      AcceptFriendRequestMutation(userId = userId)
    ).handleResult().approvePrimaryRequest?.mapToFriendStatus(
      userId
    ).throwExceptionIfNull()
  }

  override suspend fun rejectFriendRequest(userId: String): FriendStatus {
    return apollo.mutate(
      RejectFriendRequestMutation(userId = userId)
    ).handleResult().rejectPrimaryRequest?.mapToFriendStatus(
      userId
    ).throwExceptionIfNull()
  }

  override suspend fun sendUnFriendRequest(userId: String): FriendStatus {
    return apollo.mutate(
      UnfriendRequestMutation(userId = userId)
    ).handleResult().removeFromPrimary?.mapToFriendStatus(
      userId
    ).throwExceptionIfNull()
  }

  /**
   * Returns the blockUser string as the server sent it, without mapping. unblockUserRequest works
   * the same way.
   */
  override suspend fun blockUserRequest(userId: String): String {
    return apollo.mutate(
      BlockUserMutation(userId = userId)
    ).handleResult().blockUser
      .throwExceptionIfNull()
  }

  override suspend fun unblockUserRequest(userId: String): String {
    return apollo.mutate(
      UnblockUserMutation(userId = userId)
    ).handleResult().unblockUser
      .throwExceptionIfNull()
  }

  override suspend fun getBlockedUsers(
    page: String?
  ): Pair<List<BlockedUser>, PageInfo> {
    val result = apollo.query(
      BlockedUsersQuery(
        page.toOptionalInput()
      )
    ).handleResult().blockedUsers
      .throwExceptionIfNull()

    // The !! on edges, on each edge and on each node throws a NullPointerException for the whole
    // page if any of them is null. An empty edges list gives an empty list.
    val blockedUsers = result.edges!!.map {
      it!!.node!!.toBlockedUser()
    }
    // The page info is returned alongside the users so the caller can request the next page.
    val pageInfo = result.pageInfo.toPageInfo()

    return blockedUsers to pageInfo
  }

  override suspend fun isUserWhitelisted(userId: String): Boolean {
    // With the flag off, this returns false without a Firestore read.
    if (!remoteConfig.getBoolean("flag_show_chat_getstream")) {
      return false
    }

    // The document id is the userId after getUidInGetStreamFormat. await suspends until the read
    // finishes and rethrows its failure, and exists() is true only if that document is present.
    return fireStore.collection("afest_whitelist")
      .document(userId.getUidInGetStreamFormat())
      .get()
      .await()
      .exists()
  }
}
