/*
 * Reads a Cast MediaStatus, which may be null, into the player's terms: track lists, the selected
 * track, playback time, volume, live-window values and player-state flags. The track helpers build
 * on each other. The get*MediaTracks filters pick raw Cast tracks, get*Tracks turn them into
 * player tracks through CastTrackMapper, and the selected-track getters match a given track list
 * against the status's active track ids. Each function accepts a null status and returns a fixed
 * default for it instead of throwing.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.track.DummyTrackFactory
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import kotlin.math.min

internal object CastMediaStatusUtils {
    /**
     * Keeps only audio-type tracks; a null status, media info or track list yields an empty list.
     */
    fun getAudioMediaTracks(mediaStatus: MediaStatus?) =
        mediaStatus
            ?.mediaInfo
            ?.mediaTracks
            ?.filter { it.type == MediaTrack.TYPE_AUDIO }
            ?: emptyList()

    /**
     * Returns null when no listed track is active. The cast throws if the matched track is not an
     * AudioTrack, so pass only audio tracks.
     */
    fun getSelectedAudioTrack(
        mediaStatus: MediaStatus?,
        availableAudioTracks: List<Track>,
    ): AudioTrack? {
        return findSelectedTrack(mediaStatus, availableAudioTracks) as AudioTrack?
    }

    fun getAudioTracks(mediaStatus: MediaStatus?): List<AudioTrack> =
        getAudioMediaTracks(mediaStatus)
            .map(CastTrackMapper::toAudioTrack)

    /**
     * Walks the list in order and returns the first track whose id, read as a Long, is among the
     * status's active ids, so the earliest listed active track wins. Ids other than the
     * none-track's must be numeric strings, as CastTrackMapper produces, or toLong throws. A null
     * status matches nothing.
     */
    private fun findSelectedTrack(mediaStatus: MediaStatus?, availableTracks: List<Track>): Track? {
        for (track in availableTracks) {
            // A track that shares the id of the none-track is never taken as selected.
            if (track.id == DummyTrackFactory.noneTrack.id) {
                continue
            }

            if (mediaStatus?.activeTrackIds?.contains(track.id.toLong()) == true) {
                return track
            }
        }
        return null
    }

    fun getTextMediaTracks(mediaStatus: MediaStatus?) =
        mediaStatus
            ?.mediaInfo
            ?.mediaTracks
            ?.filter { it.type == MediaTrack.TYPE_TEXT }
            ?.filter {
                // Text tracks of other subtypes, such as chapters or metadata, are dropped here.
                listOf(
                    MediaTrack.SUBTYPE_NONE,
                    MediaTrack.SUBTYPE_SUBTITLES,
                    MediaTrack.SUBTYPE_CAPTIONS,
                    MediaTrack.SUBTYPE_UNKNOWN,
                ).contains(it.subtype)
            }
            ?: emptyList()

    /**
     * Never returns null: with no active match it falls back to the none-track, unlike the audio
     * getter.
     */
    fun getSelectedSubtitleTrack(
        mediaStatus: MediaStatus?,
        availableSubtitleTracks: List<Track>,
    ): SubtitleTrack {
        return findSelectedTrack(mediaStatus, availableSubtitleTracks) as SubtitleTrack?
            ?: DummyTrackFactory.noneTrack
    }

    fun getSubtitleTracks(mediaStatus: MediaStatus?): List<SubtitleTrack> {
        return getTextMediaTracks(mediaStatus)
            .map(CastTrackMapper::toSubtitleTrack)
    }

    fun getCurrentTime(mediaStatus: MediaStatus?): Double {
        return mediaStatus?.streamPosition?.let { TimeConverter.millisecondsToSeconds(it) } ?: 0.0
    }

    /**
     * True only when the receiver is idle because the item reached its end; idle for any other
     * reason gives false.
     */
    fun isIdleFinished(mediaStatus: MediaStatus?): Boolean {
        return mediaStatus != null &&
            mediaStatus.playerState == MediaStatus.PLAYER_STATE_IDLE &&
            mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED
    }

    /**
     * streamVolume is a fraction, and toInt truncates, so 0.456 becomes 45; a null status gives 0.
     */
    fun getVolumePercent(mediaStatus: MediaStatus?): Int {
        return mediaStatus?.let { (it.streamVolume * 100).toInt() } ?: 0
    }

    fun getLiveSeekableDuration(status: MediaStatus?): Double {
        val seekableRange = status?.mediaLiveSeekableRange ?: return 0.0

        val duration = seekableRange.startTime - seekableRange.endTime
        return TimeConverter.millisecondsToSeconds(min(0L, duration))
    }

    fun getLiveSeekablePosition(status: MediaStatus?): Double {
        val seekableRange = status?.mediaLiveSeekableRange ?: return 0.0

        val position = status.streamPosition - seekableRange.endTime
        return TimeConverter.millisecondsToSeconds(min(0L, position))
    }

    /**
     * False for a null status or media info, and for any stream type other than live.
     */
    fun isLiveStream(status: MediaStatus?): Boolean {
        return status
            ?.mediaInfo
            ?.let { it.streamType == MediaInfo.STREAM_TYPE_LIVE } == true
    }

    /**
     * True when the status or its live seekable range is missing; otherwise the inverse of
     * isLiveDone.
     */
    fun isLiveRangeFixed(status: MediaStatus?): Boolean {
        return status?.mediaLiveSeekableRange?.isLiveDone?.not() ?: true
    }

    fun isPaused(status: MediaStatus?): Boolean {
        return status?.playerState == MediaStatus.PLAYER_STATE_PAUSED
    }

    fun isPlaying(status: MediaStatus?): Boolean {
        return status?.playerState == MediaStatus.PLAYER_STATE_PLAYING
    }

    /**
     * Buffering counts as active, so paused or idle give false.
     */
    fun isActive(status: MediaStatus?): Boolean {
        return status?.playerState == MediaStatus.PLAYER_STATE_PLAYING ||
            status?.playerState == MediaStatus.PLAYER_STATE_BUFFERING
    }

    fun isBuffering(status: MediaStatus?): Boolean {
        return status?.playerState == MediaStatus.PLAYER_STATE_BUFFERING
    }
}
