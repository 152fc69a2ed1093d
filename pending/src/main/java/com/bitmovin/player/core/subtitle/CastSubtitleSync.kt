/*
 * Keeps the subtitle choice in step, in both directions, between the local player store and a cast
 * receiver. Local selections for the playing source are sent to the receiver through the messaging
 * service. Subtitles reported in the receiver's player-state events are dispatched back into the
 * store. Both directions compare against currentSubtitle, so a track the receiver has just
 * reported is not sent back to it.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.coroutine.CastCoroutineScopeProvider
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.SourceStore
import com.bitmovin.player.core.source3.StoreAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CastSubtitleSync(
    coroutineScope: CastCoroutineScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    private val scope = coroutineScope.createMainScope()
    private var subtitleJob: Job? = null
    /**
     * Last subtitle reported by the receiver; null means off or nothing reported yet.
     */
    private var currentSubtitle: SubtitleTrack? = null

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = ::onPlayerState

    init {
        castMessagingService.on(PrivateCastEvent.PlayerState::class, playerStateListener)
        scope.launch {
            collectPlaybackSubtitles()
        }
    }

    private suspend fun collectPlaybackSubtitles() {
        store.playbackState.sourceId.asFlow().collect { sourceId ->
            subtitleJob?.cancel()
            // Only the current source's selection is followed, because the previous source's
            // collector was cancelled just above.
            subtitleJob = scope.launch {
                store.bind(SourceStore::class, sourceId).remoteSelectedSubtitleTrack.asFlow().collect { track ->
                    if (track != currentSubtitle) {
                        castMessagingService.setSubtitle(track?.id)
                    }
                }
            }
        }
    }

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        event.playerState.subtitle
            ?.takeUnless { it == CastWebAppHandshake.offSubtitleTrack }
            .let { subtitle ->
                if (subtitle != currentSubtitle) {
                    currentSubtitle = subtitle
                    val sourceId = store.playbackState.sourceId.value

                    store.dispatch(StoreAction.SubtitleChangedAction(sourceId, subtitle))
                }
            }
    }

    override fun dispose() {
        // The listener is removed before the scope is cancelled, so no more receiver events reach
        // onPlayerState.
        castMessagingService.off(playerStateListener)
        scope.cancel()
    }
}
