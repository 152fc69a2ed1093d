/*
 * Models a cancelled friend-invite reply, with the resulting FriendStatus under
 * data.cancelInviteToPrimary.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class CancelAddFriendsEntity {
    data class CancelAddFriendResponse(
        val data: CancelInviteResponse,
    )

    data class CancelInviteResponse(
        val cancelInviteToPrimary: FriendStatus,
    )
}
