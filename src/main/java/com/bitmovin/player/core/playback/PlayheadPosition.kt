/*
 * Pairs a source ID with a playhead position within that source.
 */
package com.bitmovin.player.core.playback

internal data class PlayheadPosition(
    val sourceId: String,
    val position: Double
)
