/*
 * Listens for available-subtitle and available-audio messages from the Cast messaging service and
 * stores each list on the source that is active when the message arrives. Both handlers are
 * registered in init and removed in dispose, each through the same instance kept in its field.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTrackListObserver(
    private val store: PlayerStore,
    messagingService: CastMessagingService,
) : Disposable {
    private val messagingService: CastMessagingService

    /**
     * Held as fields so dispose can pass the exact objects registered in init.
     */
    private val subtitlesHandler: (PrivateCastEvent.GetAvailableSubtitles) -> Unit = ::onAvailableSubtitles
    private val audioHandler: (PrivateCastEvent.GetAvailableAudio) -> Unit = ::onAvailableAudio

    init {
        this.messagingService = messagingService
        messagingService.addActionForType(PrivateCastEvent.GetAvailableSubtitles::class, subtitlesHandler)
        messagingService.addActionForType(PrivateCastEvent.GetAvailableAudio::class, audioHandler)
    }

    private fun onAvailableSubtitles(addActionEvent: PrivateCastEvent.GetAvailableSubtitles) {
        // The source id is read at delivery time, so a list arriving after a source switch is
        // stored on the new source.
        store.dispatch(
            SourceAction.SetSubtitleTracks(
                sourceId = store.playbackState.activeSourceId().value,
                subtitles = addActionEvent.subtitleTracks.toList(),
            ),
        )
    }

    private fun onAvailableAudio(addActionEvent: PrivateCastEvent.GetAvailableAudio) {
        store.dispatch(
            SourceAction.SetAudioTracks(
                sourceId = store.playbackState.activeSourceId().value,
                audioTracks = addActionEvent.audioTracks.toList(),
            ),
        )
    }

    override fun dispose() {
        messagingService.removeAction(audioHandler)
        messagingService.removeAction(subtitlesHandler)
    }
}
