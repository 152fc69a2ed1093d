package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.scope.CastCoroutineScopeProvider
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.SourceStore
import com.bitmovin.player.core.source3.StoreAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the audio track in sync between the cast receiver and the local store.
 *
 * Audio tracks reported in [PrivateCastEvent.PlayerState] messages are dispatched to the store for the active source.
 * Changes of the active source's audio track are sent to the receiver via [CastMessagingService.setAudio].
 */
internal class CastAudioSync(
    coroutineScope: CastCoroutineScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {
    private val mainScope = coroutineScope.createMainScope()
    private val playerStateListener = ::onPlayerState
    /**
     * Last track the receiver reported. It suppresses repeated dispatches and stops that track
     * from being sent back to the receiver.
     */
    private var audioTrack: AudioTrack? = null
    private var collectJob: Job? = null

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, playerStateListener)

        mainScope.launch {
            observeSourceChanges()
        }
    }

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        val audio = event.playerState.audio
        // Player state messages can repeat the same track, so the store is only updated on a
        // change.
        if (audio != audioTrack) {
            audioTrack = audio
            // The track is assigned to whichever source is active when the message arrives.
            store.dispatch(
                StoreAction.AudioTrackChanged(
                    sourceId = store.playbackState.activeSourceId.value,
                    audioTrack = audio,
                ),
            )
        }
    }

    private suspend fun observeSourceChanges() {
        store.playbackState.activeSourceId.asFlow().collect { activeSourceId ->
            collectJob?.cancel()
            // The previous source's collection is cancelled first, so only the active source's
            // selection is forwarded.
            collectJob = mainScope.launch {
                val sourceStore = store.getStore(SourceStore::class, activeSourceId)

                sourceStore.remoteSelectedAudioTrack.asFlow()
                    .collect { audioTrack ->
                        // Only forward tracks the receiver has not already reported
                        if (audioTrack != this@CastAudioSync.audioTrack) {
                            // A null track sends a null id.
                            castMessagingService.setAudio(audioTrack?.id)
                        }
                    }
            }
        }
    }

    override fun dispose() {
        // Unsubscribing stops receiver messages; cancelling the scope stops the source observation
        // and the per-source job.
        castMessagingService.unsubscribe(playerStateListener)
        mainScope.cancel()
    }
}
