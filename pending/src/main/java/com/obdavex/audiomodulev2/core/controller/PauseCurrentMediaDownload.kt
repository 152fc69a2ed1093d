/*
 * Passes a pause request for the current media download to the player.
 */
package com.obdavex.audiomodulev2.core.controller

internal suspend fun MVAudioPlayerController.pauseCurrentMediaDownload() {
    mvAudioPlayer.pauseCurrentMediaDownload()
}
