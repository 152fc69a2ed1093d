/*
 * Drives a remote Cast player from the local player API. Public calls check the disposed flag and
 * hand work to the main thread through mainHandler. The private apply methods then look up a
 * connected session and its remote client, and return silently when either is missing. Playback
 * state comes from cafStateConverter, which also receives all event subscriptions through
 * delegation. A switch to another source becomes a queue jump through castSourcesMapper, and a
 * failed mapping is reported as a warning event rather than thrown.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.events.EventSubscriber
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.source.TimeUtils
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.internal.Preconditions
import org.json.JSONObject
import unnamed.ActiveTracksRequest
import unnamed.CastContextLoader
import unnamed.CastResult
import unnamed.PlaybackRateRequest
import unnamed.QueueJumpRequest
import unnamed.RemoteMediaClient
import unnamed.SeekOptions

internal class DefaultCastPlayer(
    private val castContext: CastContextLoader,
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val cafStateConverter: CafStateConverter,
    private val castSourcesMapper: BitmapConstants,
) : CastMessagingService,
    EventSubscriber by cafStateConverter {

    /**
     * Set by dispose; afterwards speed, time shift and track calls return without effect.
     */
    private var disposed = false

    override fun dispose() {
        cafStateConverter.dispose()
        disposed = true
    }

    override fun setPlaybackSpeed(speed: Float) {
        if (disposed) return

        ThreadingUtil.runOnMainThread(mainHandler) {
            applyPlaybackRate(speed)
        }
    }

    override fun timeShift(offset: Double) {
        // Time shifting only applies while the converter reports a live state; otherwise the call
        // is dropped.
        if (disposed || !cafStateConverter.currentState().isLive()) return

        // Only positive offsets go through TimeUtils.toStreamOffset; zero and negative offsets are
        // used unchanged.
        val tOffset = if (offset > 0) {
            TimeUtils.toStreamOffset(time = offset)
        } else {
            offset
        }

        ThreadingUtil.runOnMainThread(mainHandler) {
            shiftTime(tOffset)
        }
    }

    override fun seekToSource(to: Source, position: Double) {
        // Negative positions are clamped, so -5.0 becomes 0.0 before the conversion to
        // milliseconds.
        val tPosition = if (position < 0) 0.0 else position

        val openSequencePosition = TimeConverter.toMillis(tPosition)
        ThreadingUtil.runOnMainThread(mainHandler) { seekToSourceAt(to, openSequencePosition) }
    }

    override fun setSubtitle(trackId: String?) {
        if (disposed) return

        updateActiveTracks(trackId) { getTextTracks(it) }
    }

    override fun setAudio(trackId: String?) {
        if (disposed) return

        updateActiveTracks(trackId) { getAudioTracks(it) }
    }

    private fun seekToSourceAt(source: Source, timeMs: Long) {
        val session = castContext.sessionManager().currentSession()?.takeIf { it.isConnected } ?: return
        val remoteClient = session.remoteClient ?: return

        // This is an identity comparison: seeking within the source already playing is a plain
        // seek, while any other source needs a jump to its queue item.
        if (sourceProvider.currentSource() === source) {
            remoteClient.seek(SeekOptions(timeMs, false))
        } else {
            // The play state is captured before the jump so the result callback can restore it;
            // when the source maps to no item id, the warning is emitted instead.
            castSourcesMapper.mapToItemId(source)?.let { itemId ->
                val isPlaying = cafStateConverter.currentState().isPlayingOrBuffering()
                val customData = JSONObject()
                Preconditions.checkMainThread("Must be called from the main thread.")
                // Without a media session no request is sent and an error result takes its place;
                // the callback is attached to whichever result is chosen.
                val seekResult: BasePendingResult<CastResult> = if (!remoteClient.hasMediaSession()) {
                    RemoteMediaClient.createErrorResult()
                } else {
                    QueueJumpRequest(remoteClient, itemId, timeMs, customData).also { RemoteMediaClient.send(it) }
                }
                // Restore the previous playback state once the jump to the item finished
                seekResult.setResultCallback {
                    if (isPlaying) {
                        remoteClient.play()
                    } else {
                        remoteClient.pause()
                    }
                }
            } ?: emitSeekWarning()
        }
    }

    private fun emitSeekWarning() {
        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.CastSourceMappingFailed,
                message = "Seeking on the remote player is not possible, " +
                    "as the playlist state is inconsistent",
            ),
        )
    }

    private fun shiftTime(relativeToStartOffset: Double) {
        val session = castContext.sessionManager().currentSession()?.takeIf { it.isConnected } ?: return
        val remoteClient = session.remoteClient ?: return

        // The target is relative to the approximate current position, so the converted offset is
        // added to it; the second seek option is true only for a zero offset.
        val position = remoteClient.approximateStreamPosition()
        val seekOffset = TimeConverter.toMillis(relativeToStartOffset) + position
        remoteClient.seek(
            SeekOptions(seekOffset, relativeToStartOffset == 0.0),
        )
    }

    private fun applyPlaybackRate(rate: Float) {
        val session = castContext.sessionManager().currentSession()?.takeIf { it.isConnected } ?: return
        val remoteClient = session.remoteClient ?: return
        val playbackRate = rate.toDouble()
        Preconditions.checkMainThread("Must be called from the main thread.")
        // With no media session the rate is not sent and the created error result is discarded.
        if (!remoteClient.hasMediaSession()) {
            RemoteMediaClient.createErrorResult()
            return
        }
        RemoteMediaClient.send(PlaybackRateRequest(remoteClient, playbackRate, 1))
    }

    private fun updateActiveTracks(
        trackId: String?,
        trackSelector: (MediaStatus?) -> List<MediaTrack>,
    ) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            applyActiveTracks(trackId, trackSelector)
        }
    }

    private fun applyActiveTracks(
        trackId: String?,
        trackSelector: (MediaStatus?) -> List<MediaTrack>,
    ) {
        val session = castContext.sessionManager().currentSession()?.takeIf { it.isConnected } ?: return
        val remoteClient = session.remoteClient ?: return

        // These are the ids of every track the selector returns for the current media status,
        // which are the tracks this call replaces.
        val trackIds = trackSelector(remoteClient.mediaStatus()).map { it.id }

        // Active ids of other tracks are kept, and a missing status or active list starts from an
        // empty list. Example: active [1, 5], selector ids [1, 2] and trackId "2" give [5, 2].
        val activeTrackIds = remoteClient
            .mediaStatus()
            ?.activeTrackIds
            ?.filterNot { trackIds.contains(it) }
            ?.toMutableList() ?: mutableListOf()

        // A null or non-numeric trackId adds nothing, which leaves no selector track active.
        trackId?.toLongOrNull()?.let {
            activeTrackIds.add(it)
        }

        val activeTrackIdArray = activeTrackIds.toLongArray()
        Preconditions.checkMainThread("Must be called from the main thread.")
        if (!remoteClient.hasMediaSession()) {
            RemoteMediaClient.createErrorResult()
            return
        }
        RemoteMediaClient.send(ActiveTracksRequest(remoteClient, activeTrackIdArray, 2))
    }
}
