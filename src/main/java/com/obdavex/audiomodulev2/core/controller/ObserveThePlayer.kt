/*
 * Runs a polling loop that, while connected, waits one second and then copies the media
 * controller's and player's state into a PlayerProgress for the given collector. Each field has a
 * default when no controller is held: false, empty IDs, zero times and speed 1. When building
 * playerState, a player error takes precedence over playbackState. The loop ends once
 * isConnected() returns false, which is checked before each one-second wait.
 */
package com.obdavex.audiomodulev2.core.controller

import com.obdavex.audiomodulev2.core.util.toPlayerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Polls the media controller once a second while connected and emits the current playback progress.
 */
internal suspend fun MVAudioPlayerController.observeThePlayer(deliverMediaController: FlowCollector<PlayerProgress?>) {
    while (this.isConnected()) {
        delay(1000)
        // A missing controller counts as 0 items, which still passes this check, so a snapshot
        // made of default values is emitted.
        if ((mediaController?.mediaItemCount ?: 0) >= 0) {
            deliverMediaController.emit(
                PlayerProgress(
                    isPlaying = mediaController?.isPlaying ?: false,
                    mediaInfo =
                        PlayerProgress.MediaInfo(
                            primaryMediaId = mediaController?.currentMediaItem?.mediaId ?: "",
                            ambientMediaId = mvAudioPlayer.ambientMediaId ?: "",
                        ),
                    totalDurationInMillis = mediaController?.duration ?: 0L,
                    currentTimeInMillis = mediaController?.currentPosition ?: 0L,
                    isAnyMediaAdded = (mediaController?.mediaItemCount ?: 0) > 0,
                    currentPlaybackSpeed = mediaController?.playbackParameters?.speed ?: 1f,
                    isMediaAvailableOffline = isMediaAvailableOffline(),
                    isCastPlayerRunning = isCastDevicePlaying(),
                    titleName = mediaController?.mediaMetadata?.title.toString(),
                    albumCoverUrl = mediaController?.mediaMetadata?.artworkUri.toString(),
                    playerState = mediaController?.playerError?.toPlayerState()
                        ?: mediaController?.playbackState.toPlayerState(),
                    playerMode = mvMediaItem?.playerMode
                )
            )
        } else {
            deliverMediaController.emit(null)
        }
    }
}
