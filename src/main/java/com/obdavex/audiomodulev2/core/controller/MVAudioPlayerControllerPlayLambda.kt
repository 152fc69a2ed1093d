package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resumes playback of the current media item.
 *
 * Notes:
 * - This is a no-op if no `MediaController` is available yet.
 */
suspend fun MVAudioPlayerController.play() = withContext(Dispatchers.Main) {
    // Only sets play-when-ready; an unprepared or empty queue stays silent.
    mediaController?.play()
}
