/*
 * Groups wrapper types for a blocked-users payload: data holds an EdgeContainer of nodes, and each
 * node wraps one BlockedUser.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

import com.obdavex.mva.database.entities.cxn.EdgeContainer

sealed class BlockedUsersEntity {
  data class BlockedUsersDO(val data: BlockedUsersData)
  data class BlockedUsersData(val blockedUsers: EdgeContainer<NodesContainer>)
  data class NodesContainer(val node: BlockedUser)
}
