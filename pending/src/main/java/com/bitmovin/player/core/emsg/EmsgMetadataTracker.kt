/*
 * Turns the event streams of a source's DASH manifest into timed metadata. Each non-null duration
 * update looks up the source's window in the current timeline. When that window's manifest is not
 * equal to the last one stored, every event is rebuilt, events not equal to any from the previous
 * pass are emitted as MetadataParsed, and the schedule is refilled with the full current set. The
 * manifest and knownMetadata fields carry this state between updates, and dispose cancels the
 * collection and forgets the known events.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.duration.DurationState
import com.bitmovin.player.core.duration.isLive
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.findWindow
import com.bitmovin.player.core.media.MetadataSchedule
import com.bitmovin.player.core.metadata.microsToMillis
import com.bitmovin.player.core.metadata.millisToMicros
import com.bitmovin.player.core.metadata.millisToSeconds
import com.bitmovin.player.core.metadata.secondsToMicros
import com.bitmovin.player.core.source3.PlayerStore3
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Extracts the event messages from the manifest and emits the [Metadata] events for them.
 */
internal class EmsgMetadataTracker(
    coroutineScope: CoroutineScopeHolder,
    private val sourceId: String,
    private val store: PlayerStore3,
    private val eventEmitter: EventEmitter4,
    exoPlayer: ExoPlayerWrapper,
    private val schedule: MetadataSchedule,
) : Disposable {

    private val player = exoPlayer
    private val scope = coroutineScope.createMainScope()

    private var manifest: DashManifest? = null
    private var knownMetadata = setOf<Metadata>()

    init {
        store.state
            .durationState
            .stateFlow
            .filterNotNull()
            .onEach { durationState ->
                player.currentTimeline.findWindow(sourceId)?.toDashManifest()?.let { manifest ->
                    if (manifest != this.manifest) {
                        this.manifest = manifest
                        emitEventMessages(manifest, durationState)
                    }
                }
            }
            .launchIn(scope)
    }


    /**
     * Cancelling the scope stops the duration collection, and clearing knownMetadata means no
     * earlier event counts as already emitted.
     */
    override fun dispose() {
        scope.cancel()
        knownMetadata = emptySet()
    }

    private fun emitEventMessages(manifest: DashManifest, durationState: DurationState) {
        val updatedMetadata = mutableSetOf<Metadata>()
        manifest.getPeriods().forEach { period ->
            period.eventStreams.forEach { emsgTrack ->
                val timeUsList = emsgTrack.presentationTimesUs
                val eventMessageList = emsgTrack.events

                // Times and events are paired by index, and entries beyond the shorter list are
                // ignored; for example, three times and two events give two metadata items.
                repeat(minOf(timeUsList.size, eventMessageList.size)) { i ->
                    val timeUs = timeUsList[i]
                    val eventMessage = eventMessageList[i]
                    // The presentation time is relative to its period, so the period start is
                    // added to place the event on the manifest timeline.
                    val eventTimeMs = period.startMs + microsToMillis(timeUs)
                    val eventTime =
                        if (durationState.isLive()) {
                            eventTimeMs + manifest.availabilityStartTimeMs
                        } else {
                            eventTimeMs
                        }
                    val metadata = Metadata(
                        listOf(eventMessage.toPlayerEventMessage()),
                        millisToSeconds(eventTime)
                    )
                    // Every current event is collected here, not only new ones, because the whole
                    // set is rescheduled afterwards.
                    updatedMetadata.add(metadata)

                    if (metadata !in knownMetadata) {
                        eventEmitter.emit(SourceEvent.MetadataParsed(metadata, "EMSG"))
                    }
                }
            }
        }

        // Replacing the set drops events no longer in the manifest, so an event that later
        // reappears is emitted again.
        knownMetadata = updatedMetadata
        scheduleMetadata(knownMetadata.toList())
    }

    /**
     * The schedule is cleared first, so removed events stop being scheduled. Each entry starts at
     * the metadata's start time in microseconds, and its duration comes from the first event
     * message, or is 0 when there is none or it has no duration.
     */
    private fun scheduleMetadata(updatedMetadata: List<Metadata>) {
        schedule.clear()
        updatedMetadata.forEach { metadata ->
            val event = metadata.getEventMessages().firstOrNull()
            schedule.add(
                MetadataHolder(metadata, "EMSG"),
                secondsToMicros(metadata.startTime),
                event?.durationMs?.let { durationMs -> millisToMicros(durationMs) } ?: 0L
            )
        }
    }

}
