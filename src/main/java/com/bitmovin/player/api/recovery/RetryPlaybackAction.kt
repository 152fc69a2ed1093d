package com.bitmovin.player.api.recovery

/**
 * Closed set of recovery outcomes. The objects carry no data, while LimitBitrate carries an
 * integer maximum bitrate.
 */
sealed interface RetryPlaybackAction {
    data object Retry : RetryPlaybackAction
    data object None : RetryPlaybackAction
    data object SkipToNextSource : RetryPlaybackAction
    data class LimitBitrate(val maxBitrate: Int) : RetryPlaybackAction
}
