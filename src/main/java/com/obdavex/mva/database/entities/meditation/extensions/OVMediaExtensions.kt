/*
 * Predicates that classify media items: validity, sound content, mixer use and video delivery.
 * OVMedia and OVResource share one private sound check over tags and subtype, and the tag lookup
 * is a null-tolerant, case-insensitive scan.
 */
package com.obdavex.mva.database.entities.meditation.extensions

import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource

/**
 * Example: id 5, title "Calm" and totalDuration 0 give false, because the duration must be
 * positive.
 */
fun OVMedia.isValid(): Boolean {
    return this.id > 0 && !this.title.isNullOrEmpty() && this.totalDuration > 0 && this.coverAsset != null
}

fun List<MediaTag>?.hasTag(tag: String): Boolean {
    this?.let {
        for (t in it) {
            if (t.name.equals(tag, ignoreCase = true))
                return true
        }
    }
    return false
}

fun OVMedia.isSound(): Boolean {
    return hasSoundProps(this.tags, this.subtype)
}

private fun hasSoundProps(tags: List<MediaTag>?, subtype: String?): Boolean {
    // A null subtype never matches, and the subtype comparison is case-sensitive, unlike the tag
    // checks.
    return tags.hasTag("Ambient") || tags.hasTag("Sounds") || subtype.equals("background")
}

fun OVResource.isSound(): Boolean {
    return hasSoundProps(this.tags, this.subtype)
}

fun OVMedia.isNoMixer(): Boolean {
    return this.subtype.equals("vocal_with_background")
}

fun OVMedia.isVideo(): Boolean {
    return this.deliveryFormat?.lowercase() == "video"
}
