package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playlist.PlaylistTransitioningService
import com.bitmovin.player.core.source2.ActivatableSource

/**
 * Resets the active source when a cast session stops.
 *
 * @property eventEmitter Used to listen for [PlayerEvent.CastStopped] events.
 * @property playlistTransitioningService Used to trigger the service to transition to new
 * active source.
 */
internal class CastStopHandler(
    private val eventEmitter: EventEmitter3,
    private val playlistTransitioningService: PlaylistTransitioningService,
) : ActiveSourceSink {

    private var activeSource: ActivatableSource? = null

    init {
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
    }

    override fun dispose() {
        eventEmitter.off(::onCastStopped)
    }

    override fun setActiveSource(source: ActivatableSource?) {
        // The old value is captured before it is overwritten, so the service receives both the
        // source being left and the new one.
        val previousActiveSource = activeSource
        activeSource = source
        playlistTransitioningService.transition(previousActiveSource, source)
    }

    /**
     * Clears the active source and lets the [playlistTransitioningService] transition away from
     * the previously active one.
     */
    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        // The source is cleared before notifying, so a later setActiveSource reports null as the
        // previous source, not the one active when casting stopped.
        val previousActiveSource = activeSource
        activeSource = null
        playlistTransitioningService.transition(
            previousActiveSource,
            null,
        )
    }
}
