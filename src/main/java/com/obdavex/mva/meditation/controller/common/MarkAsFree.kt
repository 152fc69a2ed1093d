package com.obdavex.mva.meditation.controller.common

import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.extensions.hasTag

/**
 * Adds the "free" tag that getMediaAccessibility reads as MediaAccess.FREE (owned and unlocked
 * access still come first).
 */
fun markAsFree(media: OVMedia) {
  if (!media.tags.hasTag("free")) media.tags = ArrayList(media.tags.orEmpty() + MediaTag("free"))
}

fun markAsFree(resource: OVResource) {
  if (!resource.tags.hasTag("free")) resource.tags = ArrayList(resource.tags.orEmpty() + MediaTag("free"))
}
