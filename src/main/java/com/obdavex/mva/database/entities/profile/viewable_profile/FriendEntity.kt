/*
 * Nests a FriendStatus two levels deep, as data.user, inside FriendStatusResponse.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

sealed class FriendEntity {
  data class FriendStatusResponse(
    val data: FriendData
  )

  data class FriendData(
    val user: FriendStatus
  )
}
