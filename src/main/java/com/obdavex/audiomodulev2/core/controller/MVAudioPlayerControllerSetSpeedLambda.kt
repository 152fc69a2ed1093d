package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets playback speed for the current playback session.
 */
suspend fun MVAudioPlayerController.setSpeed(speed: Float) = withContext(Dispatchers.Main) {
    // Media3 requires speed above zero; 1.0 is normal rate.
    mediaController?.setPlaybackSpeed(speed)
}
