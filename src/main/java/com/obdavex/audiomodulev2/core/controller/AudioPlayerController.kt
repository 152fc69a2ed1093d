/*
 * Declares the coroutine-based contract for driving an audio player. It covers connecting to and
 * releasing the player, playback and seeking, ambient media, downloading the current media, and
 * custom actions passed as Bundles. Progress, download updates and load failures are exposed as
 * Flows.
 */
package com.obdavex.audiomodulev2.core.controller

import android.os.Bundle

import androidx.annotation.FloatRange

import com.obdavex.audiomodulev2.core.player.MVMediaItem

import kotlinx.coroutines.flow.Flow

interface AudioPlayerController {
    suspend fun connectToMVAudioPlayer(): Boolean
    suspend fun releaseThePlayer()
    /**
     * Unlike most members, this is not suspending, so callers can check the connection without a
     * coroutine.
     */
    fun isConnected(): Boolean
    @Deprecated("")
    suspend fun playMediaItem(mvMediaItem: MVMediaItem)
    suspend fun playWithAmbient(mvMediaItem: MVMediaItem)
    suspend fun pause()
    suspend fun play()
    suspend fun setSpeed(speed: Float)
    suspend fun seekForward()
    suspend fun seekBackward()
    suspend fun seekPlayerToPosition(positionInMs: Long)
    /**
     * Emitted progress values may be null.
     */
    suspend fun observeThePlayer(): Flow<PlayerProgress?>
    suspend fun setAmbientMedia(mvMediaItem: MVMediaItem)
    suspend fun downloadCurrentMedia(): Flow<Float>

    suspend fun pauseCurrentMediaDownload()

    suspend fun sendCustomAction(action: String, bundle: Bundle)
    suspend fun setPlayerCustomProperties(bundle: Bundle)
    /**
     * Not suspending, so the error stream can be obtained outside a coroutine.
     */
    fun observeLoadErrors(): Flow<LoadErrorInfo>
    /**
     * FloatRange is a lint-time hint for 0.0 to 1.0 and is not enforced at runtime.
     */
    suspend fun setMixerVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float)
    suspend fun isMediaAvailableOffline(): Boolean
    suspend fun onAmbientMediaChanged(mediaId: String, mediaUrl: String)
    fun isCastDevicePlaying(): Boolean
}
