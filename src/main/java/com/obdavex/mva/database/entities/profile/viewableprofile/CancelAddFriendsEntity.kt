/*
 * Wraps a FriendStatus in two nested classes, reached as data.cancelInviteToPrimary.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

sealed class CancelAddFriendsEntity {
    data class CancelAddFriendResponse(
        val data: CancelInviteResponse
    )

    data class CancelInviteResponse(
        val cancelInviteToPrimary: FriendStatus
    )
}
