/*
 * Wraps a FriendStatus in two nested classes, reached as data.user.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

sealed class FriendEntity {
    data class FriendStatusResponse(val data: FriendData)

    data class FriendData(
        val user: FriendStatus
    )
}
