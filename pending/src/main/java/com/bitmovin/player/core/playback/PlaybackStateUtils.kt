/*
 * Counts Play, Playing and Stalled as active playback, and every other state as inactive.
 */
package com.bitmovin.player.core.playback

internal fun PlaybackState2.isActive(): Boolean {
    return this == PlaybackState2.Play
            || this == PlaybackState2.Playing
            || this == PlaybackState2.Stalled
}
