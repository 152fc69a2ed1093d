/*
 * Translates cast session lifecycle callbacks into connection state actions on the store and into
 * public or private cast events. Session starting and started move the state to Connecting and
 * Connected and emit CastWaitingForDevice and CastStarted. Session ending emits the private
 * CastStopping, and session ended then sets Disconnected and emits CastStopped. The failure
 * callbacks report only nonzero error codes.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.store.PlayerAction
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.event.PrivateCastEvent
import unnamed.l72

internal class CastSessionListener(
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter,
    private val castEventEmitter: CastEventEmitter
) : CastSessionAdapter() {
    override fun onSessionEnding(castSession: l72) {
        store.dispatch(PlayerAction.ConnectionChanged(ConnectionState.Disconnecting))

        castEventEmitter.emit(PrivateCastEvent.CastStopping)
    }

    /**
     * The first value of this event's payload is fixed at 0.0.
     */
    override fun onSessionStarting(castSession: l72) {
        store.dispatch(PlayerAction.ConnectionChanged(ConnectionState.Connecting))
        eventEmitter.emit(
            PlayerEvent.CastWaitingForDevice(
                CastPayload(
                    0.0,
                    castSession.g()?.k
                )
            )
        )
    }

    override fun onSessionStartFailed(castSession: l72, error: Int) {
        // A zero error code is treated as no error and produces no event.
        if (error != 0) {
            CastSessionErrors.reportSessionError(eventEmitter, error)
        }
    }

    override fun onSessionEnded(castSession: l72, error: Int) {
        if (error != 0) {
            CastSessionErrors.reportSessionError(eventEmitter, error)
        }
        // The state change and CastStopped happen whether or not an error was reported above.
        store.dispatch(PlayerAction.ConnectionChanged(ConnectionState.Disconnected))
        eventEmitter.emit(PlayerEvent.CastStopped())
    }

    override fun onSessionStarted(castSession: l72, sessionId: String) {
        store.dispatch(PlayerAction.ConnectionChanged(ConnectionState.Connected))
        eventEmitter.emit(PlayerEvent.CastStarted(castSession.g()?.k))
    }

    override fun onSessionResumeFailed(castSession: l72, error: Int) {
        if (error != 0) {
            CastSessionErrors.reportSessionError(eventEmitter, error)
        }
    }
}
