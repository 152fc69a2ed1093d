/*
 * Watches one HLS source for media playlist changes and reports that playlist's SCTE tags. Each
 * change in the store's duration state causes a fresh read of the current timeline. When the
 * source's media playlist differs from the last one seen, the tags eligible for the position
 * derived from the duration state are filtered. The ones not yet processed are emitted as
 * SourceEvent.MetadataParsed with type SCTE, and all eligible ones are placed in the schedule.
 * dispose cancels the collecting scope.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.media3.exoplayer.hls.playlist.ScteTag
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutine.CoroutineScopeHolder
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.media.MetadataSchedule
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.DurationState
import com.bitmovin.player.core.playback.SeekFlag
import com.bitmovin.player.core.scte.ScteTagConverter
import com.bitmovin.player.core.source3.PlayerStore3
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import unnamed.f90
import unnamed.vj7

internal class ScteMetadataTracker(
    private val sourceId: String,
    coroutineScope: CoroutineScopeHolder,
    private val store: PlayerStore3,
    private val eventEmitter: EventEmitter4,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MetadataSchedule,
) : MetadataTracker {

    private val scope = coroutineScope.createMainScope()
    /**
     * Handed to ScteTagMapper.filterProcessed with the eligible tags; this class never adds to it
     * itself.
     */
    private val processedMetadata: HashSet<Any> = hashSetOf()
    /**
     * Last playlist seen, so the same playlist is not reported twice in a row.
     */
    private var currentPlaylist: HlsMediaPlaylist? = null

    /**
     * Builds a flow from the duration state flow and collects it in the main scope, processing the
     * current timeline for each state.
     */
    init {
        vj7(
            f90(store.playbackState.duration.flow, 5),
            { durationState: DurationState ->
                processTimeline(exoPlayer.getCurrentTimeline(), durationState)
            },
            1
        ).launchIn(scope)
    }

    private fun processTimeline(
        timeline: Timeline,
        durationState: DurationState
    ) {
        val hlsManifest = TimelineUtils.getHlsManifest(timeline, sourceId)
        val playlist = hlsManifest?.mediaPlaylist

        // A null playlist is also stored, so a playlist that reappears later is reported again.
        if (currentPlaylist != playlist) {
            currentPlaylist = playlist
            playlist?.let { emitScteMetadata(it, TimeConverter.toSeconds(SeekFlag.toTime(durationState))) }
        }
    }

    private fun emitScteMetadata(
        playlist: HlsMediaPlaylist,
        positionSeconds: Long,
    ) {
        val scteTags = playlist.scteTags

        val eligibleTags = ScteTagMapper.filterByTime(scteTags, positionSeconds)
        val unprocessedTags = ScteTagMapper.filterProcessed(eligibleTags, processedMetadata)
        unprocessedTags.forEach {
            eventEmitter.emit(
                SourceEvent.MetadataParsed(
                    metadata = it,
                    type = "SCTE"
                )
            )
        }

        // All eligible tags are scheduled, not only the unprocessed ones emitted above.
        scheduleScteTags(eligibleTags)
    }

    private fun scheduleScteTags(eligibleTags: List<ScteTag>) {
        // Clearing first means the schedule holds only the latest playlist's tags.
        schedule.clear()
        eligibleTags.forEach {
            // Each tag is keyed by its start offset in microseconds.
            schedule.add(
                MetadataHolder(
                    metadata = ScteTagConverter.convert(it),
                    type = "SCTE",
                ),
                it.startOffsetUs
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
