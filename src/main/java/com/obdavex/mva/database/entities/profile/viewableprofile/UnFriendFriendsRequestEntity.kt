/*
 * Wraps a FriendStatus in two nested classes, reached as data.removeFromPrimary; neither extends
 * the sealed class.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

sealed class UnFriendFriendsRequestEntity {
    data class UnFriendFriendRequest(
        val data: UnFriendFriendsRequestResponse
    )

    data class UnFriendFriendsRequestResponse(
        val removeFromPrimary: FriendStatus
    )
}
