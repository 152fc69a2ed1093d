/*
 * Converts between the public RetryPlaybackAction values and the player's
 * ExoPlaybackExceptionResolution values, and decides whether an action may be repeated, given the
 * actions already tried for the current error. The two conversions mirror each other one to one.
 */
package com.bitmovin.player.core.retry

import com.bitmovin.media3.exoplayer.recovery.ExoPlaybackExceptionResolution
import com.bitmovin.player.api.recovery.RetryPlaybackAction

internal object RetryActionMapper {

    /**
     * Retry is allowed only if no Retry was tried before. LimitBitrate is allowed only if every
     * earlier LimitBitrate had a strictly higher cap: with 2000000 tried before, 1000000 passes,
     * while 2000000 or 3000000 is refused. Any action passes on an empty history.
     */
    fun isActionAllowed(action: RetryPlaybackAction, previousActions: List<RetryPlaybackAction>): Boolean {
        return when (action) {
            // None and SkipToNextSource are never refused, however often they were tried.
            RetryPlaybackAction.None -> true
            RetryPlaybackAction.SkipToNextSource -> true
            RetryPlaybackAction.Retry -> !previousActions.contains(action)
            is RetryPlaybackAction.LimitBitrate -> previousActions.all { previousAction ->
                if (previousAction is RetryPlaybackAction.LimitBitrate) {
                    previousAction.maxBitrate > action.maxBitrate
                } else {
                    true
                }
            }
        }
    }

    fun toResolution(action: RetryPlaybackAction): ExoPlaybackExceptionResolution {
        return when (action) {
            RetryPlaybackAction.None -> ExoPlaybackExceptionResolution.Ignore()
            RetryPlaybackAction.Retry -> ExoPlaybackExceptionResolution.Retry()
            is RetryPlaybackAction.LimitBitrate -> ExoPlaybackExceptionResolution.LimitBitrate(action.maxBitrate)
            RetryPlaybackAction.SkipToNextSource -> ExoPlaybackExceptionResolution.SkipToNextSource()
        }
    }

    fun toRetryAction(resolution: ExoPlaybackExceptionResolution): RetryPlaybackAction {
        return when (resolution) {
            is ExoPlaybackExceptionResolution.Ignore -> RetryPlaybackAction.None
            is ExoPlaybackExceptionResolution.Retry -> RetryPlaybackAction.Retry
            is ExoPlaybackExceptionResolution.LimitBitrate -> RetryPlaybackAction.LimitBitrate(resolution.maxBitrate)
            is ExoPlaybackExceptionResolution.SkipToNextSource -> RetryPlaybackAction.SkipToNextSource
            else -> {
                throw IllegalStateException("Unknown ExoPlaybackExceptionResolution $resolution")
            }
        }
    }
}
