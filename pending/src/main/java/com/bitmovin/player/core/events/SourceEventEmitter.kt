/*
 * Dispatches SourceEvents to this emitter's own subscribers and, while the bound source is active,
 * also re-emits them through the player emitter.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.source2.ActivatableSource

internal class SourceEventEmitter(mainHandler: Handler) : SourceEventEmitterBinding, BaseEventEmitter(mainHandler) {
    private lateinit var playerEventEmitter: PlayerEventEmitter
    private var source: ActivatableSource? = null

    override fun setPlayerEventEmitter(playerEventEmitter: PlayerEventEmitter) {
        this.playerEventEmitter = playerEventEmitter
    }

    fun setSource(source: ActivatableSource) {
        this.source = source
    }

    override fun emit(event: SourceEvent) {
        dispatchEvent(event)
        // Nothing more happens when no source is set; an active source requires
        // setPlayerEventEmitter to have been called first, or the lateinit access throws.
        source?.takeIf { it.isActive }?.also {
            playerEventEmitter.emit(event)
        }
    }
}
