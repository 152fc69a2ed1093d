/*
 * Ranks a media item's access: an OWNED tag wins, then unlocked access, then a free tag, else
 * LOCKED; null tags act as an empty list.
 */
package com.obdavex.mva.meditation.controller.common

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.hasTag

fun OVMedia.getMediaAccessibility(): MediaAccess {
  val tags = tags ?: arrayListOf()

  return when {
    tags.hasTag("OWNED") -> MediaAccess.OWNED
    hasUnlockedAccess() -> MediaAccess.UNLOCKED
    tags.hasTag("free") -> MediaAccess.FREE
    else -> MediaAccess.LOCKED
  }
}
