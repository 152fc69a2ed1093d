/*
 * Returns the player's answer on whether media is available offline.
 */
package com.obdavex.audiomodulev2.core.controller

internal suspend fun MVAudioPlayerController.isMediaAvailableOffline(): Boolean {
    return mvAudioPlayer.isMediaAvailableOffline()
}
