/*
 * Lambda-friendly hook that picks a recovery action for a playback error and is annotated for
 * worker threads.
 */
package com.bitmovin.player.api.recovery

import androidx.annotation.WorkerThread

fun interface RetryPlaybackCallback {
    @WorkerThread
    fun onPlaybackError(errorContext: RetryPlaybackContext): RetryPlaybackAction
}
