/*
 * Maps a blocked-users list reply, where data.blockedUsers is an EdgeContainer whose entries each
 * wrap one BlockedUser under node.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

import com.obdavex.mva.database.entities.cxn.EdgeContainer

sealed class BlockedUsersEntity {
  data class BlockedUsersDO(
    val data: BlockedUsersData,
  )

  data class BlockedUsersData(
    val blockedUsers: EdgeContainer<NodesContainer>,
  )

  data class NodesContainer(
    val node: BlockedUser,
  )
}
