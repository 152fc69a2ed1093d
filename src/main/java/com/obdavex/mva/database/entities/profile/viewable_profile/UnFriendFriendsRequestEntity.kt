/*
 * Nests a FriendStatus as data.removeFromPrimary inside UnFriendFriendRequest, in the same shape
 * as the reject wrapper.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class UnFriendFriendsRequestEntity {
  data class UnFriendFriendRequest(
    val data: UnFriendFriendsRequestResponse
  )

  data class UnFriendFriendsRequestResponse(
    val removeFromPrimary: FriendStatus
  )
}
