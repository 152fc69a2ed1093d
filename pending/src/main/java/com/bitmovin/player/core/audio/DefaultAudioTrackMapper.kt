/*
 * Turns a source's track groups into audio tracks, each paired with its qualities. Only non-empty
 * audio groups are kept; each gets an id from the id storage, a selected flag, and qualities
 * translated with per-track support. Tracks that end up with no qualities are reported to the
 * deficiency service and left out of the map.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Tracks
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.quality.AudioQualityTranslator
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.period.TrackSupport

internal class DefaultAudioTrackMapper(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val audioQualityTranslator: AudioQualityTranslator,
    private val deficiencyService: DeficiencyService,
    private val audioTrackIdStorage: AudioTrackIdStorage,
) : AudioTrackMapper {
    /**
     * Looked up once at construction and reused for every call.
     */
    private val sourceConfig = sourceProvider[sourceId].config

    override fun createAudioTracks(
        trackGroups: List<Tracks.Group>,
        selectedTrackId: String?,
    ): Map<AudioTrack, List<AudioQuality>> {
        val audioTrackGroups = trackGroups.filter {
            // Groups with no tracks are skipped before any id is assigned.
            it.type == C.TRACK_TYPE_AUDIO && it.mediaTrackGroup.length > 0
        }

        return audioTrackGroups.map { trackGroup ->
            val id = audioTrackIdStorage.getTrackId(trackGroup.mediaTrackGroup)
            // A non-null selectedTrackId wins, so only the track whose id equals it is selected;
            // with null, the group's own isSelected flag is used.
            val selected = selectedTrackId?.let { it == id } ?: trackGroup.isSelected
            val qualities = audioQualityTranslator.translate(trackGroup.mediaTrackGroup) { trackIndex ->
                getAudioSupport(trackGroup, trackIndex)
            }
            val audioTrack = createTrack(
                mediaTrackGroup = trackGroup.mediaTrackGroup,
                sourceConfig = sourceConfig,
                id = id,
                isSelected = selected,
                qualities = qualities,
            )
            audioTrack to qualities
        }.partition {
            // partition puts pairs with empty quality lists first, so the second list, with at
            // least one quality each, becomes the result map.
            it.second.isEmpty()
        }.also { (tracksWithoutQualities, _) ->
            // Tracks without any quality are reported and left out of the result
            tracksWithoutQualities.forEach { (track, _) ->
                reportEmpty(deficiencyService, track)
            }
        }.second.toMap()
    }

    private companion object {
        fun getAudioSupport(trackGroup: Tracks.Group, trackIndex: Int) =
            TrackSupport(trackGroup.getTrackSupport(trackIndex))
    }
}
