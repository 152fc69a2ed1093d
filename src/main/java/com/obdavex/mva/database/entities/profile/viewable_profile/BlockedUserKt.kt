/*
 * Builds a blocked user's RemoteKeys record from its type tag, its id, null and nextKey.
 */
@file:JvmName("BlockedUserKt")

package com.obdavex.mva.database.entities.profile.viewable_profile

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

fun BlockedUser.toRemoteKeys(nextKey: String?) = RemoteKeys(
  RemoteKeys.Type.BlockedUser,
  this.id,
  null,
  nextKey
)
