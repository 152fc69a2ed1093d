/*
 * Builds a BlockedUser-typed RemoteKeys record from a blocked user's id and the given next key.
 */
@file:JvmName("BlockedUserKt")

package com.obdavex.mva.database.entities.profile.viewableprofile

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

fun BlockedUser.toRemoteKeys(nextKey: String?): RemoteKeys {
  return RemoteKeys(
    RemoteKeys.Type.BlockedUser,
    id,
    null,
    nextKey
  )
}
