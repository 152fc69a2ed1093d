/*
 * Pauses playback, and does nothing when no controller is held.
 */
package com.obdavex.audiomodulev2.core.controller

internal suspend fun MVAudioPlayerController.pause() {
    mediaController?.pause()
}
