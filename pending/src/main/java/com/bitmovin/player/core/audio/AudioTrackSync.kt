/*
 * Re-runs the track selector's selection whenever either the track selection state or the track
 * request state in the store's state query bus changes. Collection runs in a main scope created
 * from the holder and lasts until dispose cancels it.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.scope.CoroutineScopeHolder
import com.bitmovin.player.core.source3.PlayerStore3
import com.bitmovin.player.core.trackselection.TrackSelector2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Updates the track selection whenever one of the two observed states of the store's state query bus changes.
 */
internal class AudioTrackSync(
    private val store: PlayerStore3,
    private val trackSelector: TrackSelector2,
    coroutineScope: CoroutineScopeHolder,
) : Disposable {
    private val mainScope = coroutineScope.createMainScope()

    init {
        mainScope.launch {
            // combine emits only after both flows have produced a value, then again on every
            // change of either; the values are dropped because only the fact of a change matters.
            combine(
                store.stateQueryBus.trackSelectionState.asFlow(),
                store.stateQueryBus.trackRequestState.asFlow(),
            ) { _ -> }.collect {
                trackSelector.updateSelection()
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope ends the collection, so updateSelection is not called again after
        // dispose.
        mainScope.cancel()
    }
}
