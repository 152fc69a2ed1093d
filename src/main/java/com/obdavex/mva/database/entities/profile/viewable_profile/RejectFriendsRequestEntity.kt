/*
 * Nests a FriendStatus as data.rejectPrimaryRequest inside RejectFriendRequest, reusing the shared
 * status type.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class RejectFriendsRequestEntity {
  data class RejectFriendRequest(
    val data: RejectFriendsRequestResponse
  )

  data class RejectFriendsRequestResponse(
    val rejectPrimaryRequest: FriendStatus
  )
}
