/*
 * Models a friend-request approval reply, with the resulting FriendStatus nested under
 * data.approvePrimaryRequest.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class ApproveFriendsRequestEntity {
    data class ApproveFriendRequest(
        val data: ApproveFriendsRequestResponse,
    )

    data class ApproveFriendsRequestResponse(
        val approvePrimaryRequest: FriendStatus,
    )
}
