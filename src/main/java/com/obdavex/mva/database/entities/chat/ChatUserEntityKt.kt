/*
 * Builds RemoteKeys from the given type, this user's uid, null and nextKey.
 */
package com.obdavex.mva.database.entities.chat

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

fun ChatUserEntity.toRemoteKeys(nextKey: String?, type: RemoteKeys.Type): RemoteKeys = RemoteKeys(
  type,
  uid,
  null,
  nextKey,
)
