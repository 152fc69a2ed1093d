/*
 * Declares one operation that hands a single media item to a casting implementation.
 */
package com.obdavex.audiomodulev2.core.stratergy

import com.obdavex.audiomodulev2.core.player.MVMediaItem

interface CastingStrategy {
    fun cast(mediaItem: MVMediaItem)
}
