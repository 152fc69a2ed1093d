/*
 * Wraps a FriendStatus in two nested classes, reached as data.rejectPrimaryRequest; neither
 * extends the sealed class.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

sealed class RejectFriendsRequestEntity {
    data class RejectFriendRequest(
        val data: RejectFriendsRequestResponse
    )

    data class RejectFriendsRequestResponse(
        val rejectPrimaryRequest: FriendStatus
    )
}
