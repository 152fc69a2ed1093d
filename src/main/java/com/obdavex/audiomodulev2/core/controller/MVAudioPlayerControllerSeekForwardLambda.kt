package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seeks forward by the player's seek-forward increment.
 */
suspend fun MVAudioPlayerController.seekForward() = withContext(Dispatchers.Main) {
    // No-op until a controller exists; the step is not passed here.
    mediaController?.seekForward()
}
