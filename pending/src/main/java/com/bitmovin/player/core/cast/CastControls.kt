/*
 * Exposes the cast manager's connection state and opens its route dialog. Both actions post the
 * dialog call to the main handler, and castVideo also emits a CastStart event.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.event.EventEmitter

internal class CastControls constructor(
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter,
) : CastControlsApi {
    override val isCasting: Boolean
        get() = BitmovinCastManager.getInstance().isConnected

    override val isConnecting: Boolean
        get() = BitmovinCastManager.getInstance().isConnecting

    override val isCastAvailable: Boolean
        get() = BitmovinCastManager.getInstance().isCastAvailable

    override fun castStop() {
        mainHandler.post { BitmovinCastManager.getInstance().showDialog() }
    }

    override fun castVideo() {
        mainHandler.post {
            // CastStart is emitted only when showDialog returns true; if no dialog was shown, no
            // event is sent.
            if (BitmovinCastManager.getInstance().showDialog()) {
                eventEmitter.emit(PlayerEvent.CastStart())
            }
        }
    }
}
