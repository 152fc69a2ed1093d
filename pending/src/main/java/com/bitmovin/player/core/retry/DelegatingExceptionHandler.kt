/*
 * Passes exception-recovery callbacks on to whichever RetryPlaybackController is currently set, so
 * the recovery hook can stay registered while the controller is attached or detached. When no
 * controller is set, getResolution answers Ignore and the two notification callbacks do nothing.
 */
package com.bitmovin.player.core.retry

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.ExoPlaybackException
import com.bitmovin.media3.exoplayer.recovery.ExoPlaybackExceptionResolution

internal class DelegatingExceptionHandler : ExceptionHandlerDelegate {

    private var handler: RetryPlaybackController? = null

    override fun setHandler(handler: RetryPlaybackController?) {
        this.handler = handler
    }

    override fun getResolution(
        exceptionToRecover: ExoPlaybackException,
        pendingError: ExoPlaybackException?,
        timeline: Timeline,
    ): ExoPlaybackExceptionResolution {
        // The Ignore fallback applies while setHandler has not been called yet, or after it was
        // called with null.
        return handler?.getResolution(exceptionToRecover, pendingError, timeline)
            ?: ExoPlaybackExceptionResolution.Ignore()
    }

    override fun onResolutionAttempt(
        exceptionToRecover: ExoPlaybackException,
        pendingError: ExoPlaybackException?,
        timeline: Timeline,
        resolution: ExoPlaybackExceptionResolution,
    ) {
        handler?.onResolutionAttempt(exceptionToRecover, pendingError, timeline, resolution)
    }

    override fun onPendingErrorCleared() {
        handler?.onPendingErrorCleared()
    }
}
