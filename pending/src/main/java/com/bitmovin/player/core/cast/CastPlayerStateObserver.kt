/*
 * Listens for player-state messages from the Cast messaging service and writes the reported
 * duration into the store for whichever source is active when each message arrives. It registers
 * in init and unregisters in dispose, using one handler instance for both.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateObserver(
    private val store: PlayerStore,
    private val messagingService: CastMessagingService,
) : Disposable {
    /**
     * Kept in a field so dispose removes the same handler object that init registered.
     */
    private val playerStateHandler: (PrivateCastEvent.PlayerState) -> Unit = ::onPlayerStateChanged

    init {
        messagingService.addActionForType(PrivateCastEvent.PlayerState::class, playerStateHandler)
    }

    private fun onPlayerStateChanged(playerState: PrivateCastEvent.PlayerState) {
        store.dispatch(
            SourceAction.SetDuration(
                sourceId = store.playbackState.activeSourceId().value,
                duration = playerState.playerState.duration,
            ),
        )
    }

    override fun dispose() {
        messagingService.removeAction(playerStateHandler)
    }
}
