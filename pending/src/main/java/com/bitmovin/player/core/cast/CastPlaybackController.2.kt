/*
 * Keeps local and cast playback in step across a cast session, driven by the player and private
 * cast events it subscribes to in init. Waiting for a device records whether local playback was
 * playing and then pauses it. Cast start loads the whole playlist on the receiver with the local
 * speed, that playing flag and a start time. Cast stopping resumes local playback if it was active
 * and moves the local side to the remote position. dispose sets a flag and unregisters all four
 * handlers.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.playlist.Playlist
import com.bitmovin.player.core.source.LocalPlayer
import com.bitmovin.player.core.source2.PlaybackService
import com.bitmovin.player.core.source.RemotePlayer
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.store.PlayerStateStore
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlaybackController(
    private val store: PlayerStateStore,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val playlist: Playlist,
    private val localPlaybackService: PlaybackService,
    private val localPlayer: LocalPlayer,
    private val remoteSourceLoader: CastSourceLoader,
    private val remotePlayer: RemotePlayer,
    private val castEventEmitter: CastEventEmitter
) {
    /**
     * Captured in onCastWaitingForDevice before the pause and read in onCastStarted, so the
     * device-wait event must arrive first for this to reflect the real state.
     */
    private var wasPlayingBeforeCast: Boolean = false
    /**
     * Set by the first Playing event and never reset here; it decides whether cast start uses the
     * local current time or the configured start offset.
     */
    private var hasPlayed: Boolean = false
    private var disposed: Boolean = false

    init {
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
        castEventEmitter.addActionForType(PrivateCastEvent.CastStopping::class, ::onCastStopping)
    }

    fun dispose() {
        disposed = true
        removeAllEventListeners()
    }

    private fun removeAllEventListeners() {
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onCastWaitingForDevice)
        eventEmitter.off(::onCastStarted)
        castEventEmitter.removeAction(::onCastStopping)
    }

    private fun onCastStopping(castStopping: PrivateCastEvent.CastStopping) {
        // resume local playback when casting stops while local playback was active
        if (store.playbackState.state.value.isActive && !store.playerState.isSeeking.value) {
            localPlaybackService.play()
            // Skips the seek below if the controller was disposed by the time play returned.
            if (disposed) return
        }

        // Live streams follow the remote time shift in both branches; for VOD, an active source is
        // seeked through the playlist so the position applies to that source.
        sourceProvider.activeSource?.let { activeSource ->
            // with an active source, seek within the playlist
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                playlist.seek(activeSource, remotePlayer.currentTime)
            }
        } ?: run {
            // without an active source, seek the local player directly
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                localPlayer.seek(remotePlayer.currentTime)
            }
        }
    }

    private fun onCastStarted(started: PlayerEvent.CastStarted) {
        val activeSource = sourceProvider.activeSource
        val playlistConfig = PlaylistConfig(sourceProvider.sources)
        val playbackSpeed = localPlayer.playbackSpeed
        val wasPlaying = wasPlayingBeforeCast
        // Example: before any Playing event, an active source with a start offset of 30.0 loads
        // the remote at 30.0; once playback has happened, the local current time is used instead;
        // with neither, null is passed.
        val currentTime = when {
            hasPlayed -> localPlayer.currentTime
            activeSource != null -> activeSource.config?.options?.startOffsetOrNull
            else -> null
        }

        remoteSourceLoader.loadPlaylist(
            playlistConfig = playlistConfig,
            localPlaybackSpeed = playbackSpeed,
            isPlaying = wasPlaying,
            currentTime = currentTime
        )
    }

    private fun onCastWaitingForDevice(device: PlayerEvent.CastWaitingForDevice) {
        wasPlayingBeforeCast = localPlayer.isPlaying
        localPlaybackService.pause()
    }

    private fun onPlaying(playing: PlayerEvent.Playing) {
        hasPlayed = true
    }
}
