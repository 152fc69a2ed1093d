/*
 * Builds an OVMedia from an OVResource by copying each field of the same name.
 */
package com.obdavex.mva.database.entities.meditation.extensions

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource

/**
 * deliveryFormat has no source field and is set to an empty string, so isVideo() on the result
 * returns false.
 */
fun OVResource.toOVMedia() = OVMedia(
    id = this.id,
    title = this.title,
    tags = this.tags,
    totalDuration = this.totalDuration,
    description = this.description,
    author = this.author,
    subtype = this.subtype,
    coverAsset = this.coverAsset,
    mediaAsset = this.mediaAsset,
    globalId = this.globalId,
    deliveryFormat = ""
)
