/*
 * Sealed set of playback actions: plain playback, a seek between two playhead positions, or a time
 * shift between two offsets with an optional seek mode.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.SeekMode

internal sealed class PlaybackAction {
    data object Playback : PlaybackAction()
    data class Seek(
        val from: PlayheadPosition,
        val to: PlayheadPosition,
        val origin: SeekOrigin
    ) : PlaybackAction()

    data class TimeShift(
        val from: Double,
        val to: Double,
        val origin: SeekOrigin,
        val mode: SeekMode?
    ) : PlaybackAction()
}
