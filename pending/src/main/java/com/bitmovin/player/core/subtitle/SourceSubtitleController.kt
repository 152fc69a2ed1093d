/*
 * Emits the source's subtitle-change events and picks what to follow from the connection state.
 * While connected, it follows the store's selected track. While disconnected, it follows reported
 * subtitle changes and resets the text track selection for changes it did not expect. Both
 * observers share currentSubtitle, so the first event after a switch reports the change from the
 * track last seen by the other observer.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.source3.PlayerStore3
import com.bitmovin.player.core.trackselection.TrackSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SourceSubtitleController(
    private val store: PlayerStore3,
    private val eventEmitter: EventEmitter,
    private val trackSelector: TrackSelector,
    coroutineScope: CoroutineScopeHolder,
) : Disposable {
    private val scope = coroutineScope.createMainScope()

    private var subtitleJob: Job? = null
    private var eventJob: Job? = null
    private var currentSubtitle: SubtitleTrack? = null
    private var pendingSubtitle: SubtitleTrack? = null

    init {
        scope.launch {
            store.connection.state.asFlow().collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        eventJob?.cancel()
                        subtitleJob = scope.launch { observeSelectedSubtitle() }
                    }
                    ConnectionState.Disconnected -> {
                        subtitleJob?.cancel()
                        eventJob = scope.launch { observeSubtitleChanges() }
                    }
                    ConnectionState.Disconnecting,
                    ConnectionState.Connecting,
                    -> Unit
                }
            }
        }
    }

    private suspend fun observeSubtitleChanges() = store.subtitle.changedId.asFlow().collect {
        // Only a track that differs from the last change this observer saw resets the text track
        // selection.
        if (it != pendingSubtitle) {
            trackSelector.resetTextTrackSelection()
        }

        // Forced subtitles are not reported as a change
        val trackFrom = currentSubtitle?.takeUnless { it.isForced }
        // For example, switching from a forced track to none gives null to null, so
        // emitSubtitleEvents sends nothing.
        val trackTo = it?.takeUnless { it.isForced }

        emitSubtitleEvents(from = trackFrom, to = trackTo)

        currentSubtitle = it
        pendingSubtitle = it
    }

    private suspend fun observeSelectedSubtitle() = store.subtitle.selectedTrack.asFlow().collect {
        emitSubtitleEvents(currentSubtitle, it)
        currentSubtitle = it
    }

    private fun emitSubtitleEvents(from: SubtitleTrack?, to: SubtitleTrack?) {
        // Equal tracks, including two nulls, produce no events; otherwise SubtitleTrackChanged is
        // emitted before SubtitleChanged.
        if (to == from) return

        eventEmitter.emit(SourceEvent.SubtitleTrackChanged(from, to))
        eventEmitter.emit(SourceEvent.SubtitleChanged(from, to))
    }

    override fun dispose() {
        scope.cancel()
    }
}
