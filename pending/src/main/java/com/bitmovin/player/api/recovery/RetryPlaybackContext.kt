package com.bitmovin.player.api.recovery

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.source.Source

/**
 * Bundles the inputs a retry callback receives: the error event, the playback quality if known,
 * the source, and the actions attempted so far.
 */
data class RetryPlaybackContext(
    val errorEvent: ErrorEvent,
    val playbackQuality: Quality?,
    val source: Source,
    val attemptedActions: List<RetryPlaybackAction>,
)
