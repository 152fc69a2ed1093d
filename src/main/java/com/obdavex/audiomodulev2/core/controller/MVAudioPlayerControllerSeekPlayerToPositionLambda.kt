package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seeks playback to `positionInMs` in the current media item.
 *
 * @param positionInMs Playback position in milliseconds.
 */
suspend fun MVAudioPlayerController.seekPlayerToPosition(positionInMs: Long) = withContext(Dispatchers.Main) {
    // Seeks within the current item; the item index stays unchanged.
    mediaController?.seekTo(positionInMs)
}
