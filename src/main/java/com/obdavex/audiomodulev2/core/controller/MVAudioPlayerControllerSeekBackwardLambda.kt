package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seeks backward by the player's seek-back increment.
 */
suspend fun MVAudioPlayerController.seekBackward() = withContext(Dispatchers.Main) {
    // No-op until a controller exists; the step is not passed here.
    mediaController?.seekBack()
}
