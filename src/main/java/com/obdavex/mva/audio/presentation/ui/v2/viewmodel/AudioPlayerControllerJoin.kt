package com.obdavex.mva.audio.presentation.ui.v2.viewmodel

import androidx.media3.session.MediaController
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The calls MVAudioPlayerViewModel makes on its audio controller, joined to the built
// AudioPlayerController: one controller plays the primary track and its ambient sound.

/** Connection, player state and whether it plays, as the player reports them. */
data class MasterPlayerState(val connected: Boolean, val playerState: PlayerState, val isPlaying: Boolean)

internal fun AudioPlayerController.selectActiveController(): AudioPlayerController = this

/** Connects to the playback service; a failed connection throws. */
internal suspend fun AudioPlayerController.setupAndConnect() {
  check(isConnected() || connectToMVAudioPlayer()) { "Could not connect to the audio service" }
}

/** Position and duration (ms) of the playing item, each time the player reports. */
internal val AudioPlayerController.positionStateFlow: Flow<Pair<Long, Long>>
  get() = flow { emitAll(observeThePlayer()) }.filterNotNull()
    .map { it.currentTimeInMillis to it.totalDurationInMillis }

internal fun AudioPlayerController.observeMasterPlayerState(): Flow<MasterPlayerState> =
  flow { emitAll(observeThePlayer()) }.filterNotNull()
    .map { MasterPlayerState(isConnected(), it.playerState, it.isPlaying) }

/** The session's media controller, once connected. */
internal val AudioPlayerController.player: MediaController?
  get() = (this as? MVAudioPlayerController)?.mediaController

internal suspend fun AudioPlayerController.play(mvMediaItem: MVMediaItem) = playMediaItem(mvMediaItem)

internal suspend fun AudioPlayerController.playMedia() = play()

internal suspend fun AudioPlayerController.pauseMedia() = pause()

internal suspend fun AudioPlayerController.seekMediaTo(positionInMillis: Long) = seekPlayerToPosition(positionInMillis)

internal suspend fun AudioPlayerController.setPlaybackSpeed(speed: Float) = setSpeed(speed)

/** Seeks back to [positionInSeconds] to retry after a load error. */
internal suspend fun AudioPlayerController.seekForRecovery(positionInSeconds: Long) =
  seekPlayerToPosition(positionInSeconds * 1000)

internal suspend fun AudioPlayerController.releaseController() = releaseThePlayer()
