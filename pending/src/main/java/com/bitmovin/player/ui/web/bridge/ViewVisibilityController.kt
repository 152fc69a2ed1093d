/*
 * Shows a view when constructed and on each source load, and hides it once playback time changes
 * or, unless isHideFirstFrame returns true, when the first frame renders. setPlayer detaches these
 * handlers from the previous player and attaches them to the new one. A null view turns every
 * handler into a no-op.
 */
package com.bitmovin.player.ui.web.bridge

import android.view.View
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

internal class ViewVisibilityController(
    player: Player?,
    private val view: View?,
    private val isHideFirstFrame: () -> Boolean,
) {
    /**
     * Starts as the constructor's player, so init's setPlayer first calls off on that same player
     * before registering the handlers.
     */
    private var player: Player? = player

    init {
        view?.let { ViewVisibility.show(it) }
        setPlayer(player = player)
    }

    fun setPlayer(player: Player?) {
        this.player?.let { unbindPlayer(it) }
        player?.let { bindPlayer(it) }
        this.player = player
    }

    private fun bindPlayer(player: Player) {
        player.on(SourceEvent.Load::class, ::onSourceLoad)
        player.on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        player.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    // Function references compare equal to the ones registered in bindPlayer
    private fun unbindPlayer(player: Player) {
        player.off(::onSourceLoad)
        player.off(::onRenderFirstFrame)
        player.off(::onTimeChanged)
    }

    private fun onSourceLoad(event: SourceEvent.Load): Unit? {
        return view?.let { ViewVisibility.show(it) }
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        // The lambda is asked again on every event, so its answer may change over time;
        // TimeChanged hides the view regardless of it.
        if (!isHideFirstFrame()) {
            view?.let { ViewVisibility.hide(it) }
        }
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged): Unit? {
        return view?.let { ViewVisibility.hide(it) }
    }
}
