package com.obdavex.audiomodulev2.core.controller

import androidx.media3.session.MediaController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Releases the [MediaController] and its controller future.
 *
 * Notes:
 * - If the player holds any media items, this first pauses downloads and playback.
 * - Afterwards [mediaController] is set to `null` and [controllerFuture] is released.
 */
suspend fun MVAudioPlayerController.releaseThePlayer() = withContext(Dispatchers.Main) {
    // A null controller counts as zero items, so pausing is skipped.
    if ((mediaController?.mediaItemCount ?: 0) > 0) {
        mvAudioPlayer.pauseCurrentMediaDownload()
        mediaController?.pause()
    }
    mediaController?.release()
    // Cleared so later calls become no-ops instead of using a released controller.
    mediaController = null
    // Runs even when mediaController was already null.
    controllerFuture?.let {
        MediaController.releaseFuture(it)
    }
}
