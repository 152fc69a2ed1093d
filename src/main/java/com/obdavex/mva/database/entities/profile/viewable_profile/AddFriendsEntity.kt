/*
 * Models a friend-invite reply, with the resulting FriendStatus nested under data.inviteToPrimary.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class AddFriendsEntity {
    data class AddFriendResponse(
        val data: InviteResponse,
    )

    data class InviteResponse(
        val inviteToPrimary: FriendStatus,
    )
}
