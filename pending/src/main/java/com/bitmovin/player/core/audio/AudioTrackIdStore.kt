package com.bitmovin.player.core.audio

import com.bitmovin.media3.common.TrackGroup

/**
 * Gives every [TrackGroup] a sequential identifier the first time one is requested and remembers it, so that the
 * track group can later be found again by that identifier.
 */

internal class AudioTrackIdStore : AudioTrackIdStorage {

    private var counter = 0

    /**
     * Ids are "0", "1", "2" and so on, in order of first request; the counter is never reset, so
     * an id is never reused.
     */
    private val idFactory = { counter++.toString() }
    private val idsByGroup = mutableMapOf<TrackGroup, String>()

    override fun getTrackId(trackGroup: TrackGroup): String =
        idsByGroup.getOrPut(trackGroup) { idFactory() }

    /**
     * Linear scan over all stored pairs; null when no group has this id.
     */
    override fun findTrackGroup(trackId: String): TrackGroup? =
        idsByGroup.toList().find { it.second == trackId }?.first
}
