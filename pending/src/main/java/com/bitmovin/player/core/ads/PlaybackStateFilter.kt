/*
 * Returns true only when a playback state is Play or Playing.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.playback.PlaybackState2

internal fun PlaybackStateFilter(
    playbackState: PlaybackState2,
): Boolean =
    playbackState in listOf(
        PlaybackState2.Play, PlaybackState2.Playing,
    )
