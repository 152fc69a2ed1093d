/*
 * Keeps the app-facing audio track and quality lists in step with either the cast session or local
 * playback, and emits added, removed and changed events for each difference. The cast connection
 * flow picks the source: Connected starts the cast collector and Disconnected starts the local
 * one, while the transitional states keep the current collector running. Both collectors feed
 * updateTracks, which diffs the new tracks against the snapshot held in qualitiesByTrack,
 * audioTracks and qualities. They overwrite that snapshot only after the diff has run. All jobs
 * are children of mainScope, so dispose stops everything.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.connection.ConnectionState2
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.scope.CoroutineScopeHolder
import com.bitmovin.player.core.source.matches
import com.bitmovin.player.core.source3.PlayerStore3
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Tracks the available audio tracks and qualities, either from the cast session or from local
 * playback, and emits events whenever they change.
 */
internal class AudioTrackTracker(
    coroutineScope: CoroutineScopeHolder,
    private val store: PlayerStore3,
    private val eventEmitter: EventEmitter4,
) : Disposable {
    /**
     * Every collector job is launched in this scope, so cancelling it in dispose ends all of them.
     */
    private val mainScope = coroutineScope.createMainScope()

    private var castJob: Job? = null
    private var localJob: Job? = null

    private var qualitiesByTrack = mapOf<AudioTrack, List<AudioQuality>>()
    private var audioTracks = listOf<AudioTrack>()
    private var qualities = listOf<AudioQuality>()

    init {
        mainScope.launch {
            store.cast.connectionState.flow.collect { connectionState ->
                when (connectionState) {
                    ConnectionState2.Connecting -> Unit
                    ConnectionState2.Connected -> {
                        // Cancels the local collector first, so only one collector at a time diffs
                        // against and overwrites the shared snapshot fields.
                        localJob?.cancel()
                        castJob = mainScope.launch { collectCastAudio() }
                    }
                    ConnectionState2.Disconnecting -> Unit
                    ConnectionState2.Disconnected -> {
                        castJob?.cancel()
                        localJob = mainScope.launch { collectLocalAudio() }
                    }
                }
            }
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }

    private suspend fun collectCastAudio() {
        // combine emits once both flows have a value, and again each time either of them changes.
        combine(store.source.audioTracks.flow, store.source.selectedAudioTrack.flow) { audioTracks, activeAudioTrack ->
            audioTracks to activeAudioTrack
        }.collect { (audioTracks, activeAudioTrack) ->
            updateTracks(audioTracks.associateWith { listOf() }, activeAudioTrack)
            // Cast tracks carry no qualities, so the snapshot keeps them in audioTracks and clears
            // the local-only fields; the next diff then starts from the cast tracks alone.
            qualitiesByTrack = mapOf()
            this@AudioTrackTracker.audioTracks = audioTracks
            qualities = listOf()
        }
    }

    private suspend fun collectLocalAudio() {
        combine(
            store.source.currentPeriod.flow,
            store.source.audioTracksByPeriod.flow,
            store.source.trackInfoByPeriod.flow,
        ) { currentPeriod, audioTracksByPeriod, trackInfoByPeriod ->
            val currentPeriodId = audioTracksByPeriod.keys.firstOrNull { it.matches(currentPeriod) }
            val audioTracksForCurrentPeriod = audioTracksByPeriod[currentPeriodId]
            val audioInfoForCurrentPeriod = trackInfoByPeriod[currentPeriodId]
            (audioTracksForCurrentPeriod ?: mapOf()) to audioInfoForCurrentPeriod
        }.collect { (audioTracks, audioTrackInfo) ->
            updateTracks(audioTracks, audioTrackInfo?.track)
            qualitiesByTrack = audioTracks
            this@AudioTrackTracker.audioTracks = listOf()
            // Stores the active track's qualities, the same list updateQualities just received, so
            // the next quality diff starts from it.
            qualities = audioTrackInfo?.let { track -> audioTracks[track.track] } ?: listOf()
        }
    }

    /**
     * Known qualities per track, with tracks that have no known qualities mapped to an empty list.
     */
    private fun mergedQualities(): Map<AudioTrack, List<AudioQuality>> {
        val qualities = qualitiesByTrack
        val audioTracks = audioTracks.associateWith { listOf<AudioQuality>() }

        // Map plus lets the right side win on duplicate keys, so a track present in both maps ends
        // up with an empty quality list.
        return qualities + audioTracks
    }

    private fun updateTracks(
        audioTracksByPeriod: Map<AudioTrack, List<AudioQuality>>,
        activeAudioTrack: AudioTrack?,
    ) {
        // Tracks are compared by map-key equality: a previous {A, B} and a new {B, C} give removal
        // A and addition C. The snapshot fields are not yet updated, so mergedQualities() still
        // returns the previous state.
        val audioTrackRemovals = mergedQualities() - audioTracksByPeriod.keys
        val audioTrackAdditions = audioTracksByPeriod - mergedQualities().keys
        // Read once, so every event from this update carries the same time.
        val currentTime = store.playbackState.time.value
        audioTrackRemovals.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, currentTime))
        }
        audioTrackAdditions.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, currentTime))
        }

        // Emits a single change event, with old and new track lists, only when at least one track
        // was added or removed.
        if (audioTrackRemovals.isNotEmpty() || audioTrackAdditions.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(mergedQualities().keys.toList(), audioTracksByPeriod.keys.toList()),
            )
        }

        // An active track that is null or absent from the map yields no qualities, so all current
        // qualities are reported as removed.
        val qualitiesFromActiveTrack = activeAudioTrack?.let { audioTracksByPeriod[it] } ?: listOf()
        updateQualities(qualitiesFromActiveTrack)
    }

    private fun updateQualities(newQualities: List<AudioQuality>) {
        // List minus drops every occurrence of each element found in the other list.
        val qualityRemovals = qualities - newQualities
        val qualityAdditions = newQualities - qualities

        qualityRemovals.forEach { eventEmitter.emit(SourceEvent.AudioQualityRemoved(it)) }
        qualityAdditions.forEach { eventEmitter.emit(SourceEvent.AudioQualityAdded(it)) }

        if (qualityRemovals.isNotEmpty() || qualityAdditions.isNotEmpty()) {
            // The qualities field itself is left unchanged here; the collectors set it after
            // updateTracks returns.
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(qualities, newQualities))
        }
    }
}
