/*
 * Passes the download of the current media to the player.
 */
package com.obdavex.audiomodulev2.core.controller

internal suspend fun MVAudioPlayerController.downloadCurrentMedia() = mvAudioPlayer.downloadCurrentMedia()
