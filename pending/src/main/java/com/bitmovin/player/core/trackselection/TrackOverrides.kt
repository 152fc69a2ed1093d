package com.bitmovin.player.core.trackselection

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.common.TrackSelectionOverride
import com.bitmovin.media3.common.TrackSelectionParameters
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio.AudioTrackIdStorage
import com.bitmovin.player.core.quality.QualityConstants
import com.bitmovin.player.core.source.PeriodIdMapper
import com.bitmovin.player.core.source.formatsOf
import com.bitmovin.player.core.source3.SourceStore
import com.bitmovin.player.core.source3.selectedEntry

/**
 * A helper class that can be used to override track selection according to the given parameters.
 */
internal object TrackOverrides {
    /**
     * Overrides audio selection according to given parameters.
     *
     * @param builder that is used to specify the override.
     * @param mappedTrackInfo which contains the available tracks to override.
     * @param audioTrackIdStorage the audio track id storage
     * @param activeAudioTrack the audio track whose track group is preferred for the override, or null.
     * @param audioQuality the audio quality to override.
     * @param pendingAudioTrack the audio track used if no track group is found for the active audio track, or null.
     */
    fun applyAudioOverride(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        audioTrackIdStorage: AudioTrackIdStorage,
        activeAudioTrack: AudioTrack?,
        audioQuality: AudioQuality,
        pendingAudioTrack: AudioTrack?,
    ) {
        setAudioOverride(
            builder = builder,
            mappedTrackInfo = mappedTrackInfo,
            audioTrackIdStorage = audioTrackIdStorage,
            activeAudioTrack = activeAudioTrack,
            audioQuality = audioQuality,
            pendingAudioTrack = pendingAudioTrack,
        )
    }

    private fun findAudioTrack(
        id: MediaSource.MediaPeriodId,
        sourceStore: SourceStore,
    ): AudioTrack? {
        // Only the active period gets a track; any other period, or no selected entry, yields
        // null.
        if (PeriodIdMapper.map(id.periodUid) == sourceStore.activePeriodId.value) {
            return sourceStore.selectedEntry?.track
        }

        return null
    }

    /**
     * Returns the selected audio track if the specified period is the active one.
     *
     * @param id is the media period id.
     */
    fun getAudioTrack(
        id: MediaSource.MediaPeriodId,
        sourceStore: SourceStore,
    ): AudioTrack? = findAudioTrack(id, sourceStore)

    /**
     * Overrides subtitle selection according to given parameters.
     * If no track is supplied track selection is disabled.
     *
     * @param builder that is used to specify the override.
     * @param mappedTrackInfo which contains the available tracks to override.
     * @param subtitleTrack a subtitle track that will be overridden, or null to disable subtitles.
     */
    fun applySubtitleOverride(
        builder: DefaultTrackSelector.Parameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        subtitleTrack: SubtitleTrack?,
    ) {
        setSubtitleOverride(
            builder = builder,
            mappedTrackInfo = mappedTrackInfo,
            subtitleTrack = subtitleTrack,
        )
    }

    /**
     * Overrides video selection according to given parameters.
     *
     * @param builder that is used to specify the override.
     * @param mappedTrackInfo which contains the available tracks to override.
     * @param pendingVideoQuality the video quality to override the current video selection with
     */
    fun applyVideoOverride(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        pendingVideoQuality: VideoQuality,
    ) {
        setVideoOverride(
            builder = builder,
            mappedTrackInfo = mappedTrackInfo,
            pendingVideoQuality = pendingVideoQuality,
        )
    }

    private fun setAudioOverride(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        audioTrackIdStorage: AudioTrackIdStorage,
        activeAudioTrack: AudioTrack?,
        audioQuality: AudioQuality,
        pendingAudioTrack: AudioTrack?,
    ) {
        // With no active track and auto quality there is nothing to pin, so the builder is left as
        // is, even if a pending track is given.
        if (activeAudioTrack == null && audioQuality.id == "auto") {
            return
        }

        // Find the audio track group by id since we need the group for the override
        val activeTrackGroup = activeAudioTrack
            ?.let { findTrackGroup(mappedTrackInfo, audioTrackIdStorage.resolve(it.id)) }

        // The pending track's group is used only when the active track's group is not among the
        // mapped audio groups.
        val pendingTrackGroup = pendingAudioTrack
            ?.let { findTrackGroup(mappedTrackInfo, audioTrackIdStorage.resolve(it.id)) }

        // Use the active or pending track group
        val trackGroup = activeTrackGroup ?: pendingTrackGroup ?: return
        // An empty index list pins the group but leaves format choice within it adaptive.
        val formatIndices = findFormatIndices(trackGroup, audioQuality.id)
        builder.setOverrideForType(
            TrackSelectionOverride(trackGroup, formatIndices),
        )
    }

    /**
     * Returns the single index of the format whose id matches, e.g. ids ["a", "b"] with "b" gives
     * [1]. Both "auto" and an unknown id give an empty list, so either way only the group is
     * fixed.
     */
    private fun findFormatIndices(trackGroup: TrackGroup, qualityId: String): List<Int> {
        // Keep auto selection, so setting the empty indicies list
        if (qualityId == "auto") {
            return emptyList()
        }

        // If several formats share the id, the first one wins.
        val formatIndex = trackGroup.formatsOf().indexOfFirst { it.id == qualityId }
        return if (formatIndex == -1) emptyList() else listOf(formatIndex)
    }

    private fun setVideoOverride(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        pendingVideoQuality: VideoQuality,
    ) {
        // No override in case auto is selected
        if (pendingVideoQuality == QualityConstants.AUTO_QUALITY) {
            return
        }

        // The quality id is looked up as a format id across all groups of the video renderer. When
        // nothing matches, the builder is not touched.
        val groupSelection = findTrackSelection(
            mappedTrackInfo,
            pendingVideoQuality.id,
            C.TRACK_TYPE_VIDEO,
        )

        if (groupSelection != null) {
            builder.setOverrideForType(groupSelection.toTrackOverride())
        }
    }

    private fun setSubtitleOverride(
        builder: DefaultTrackSelector.Parameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        subtitleTrack: SubtitleTrack?,
    ) {
        // A null track turns the text renderer off instead of setting an override.
        if (subtitleTrack == null) {
            // Disable subtitles in case no subtitle track is specified
            builder.setRendererDisabled(getRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT), true)
            return
        } else {
            // Re-enable the renderer first, otherwise a previous disable would keep subtitles off
            // despite the override below.
            builder.setRendererDisabled(getRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT), false)
        }

        val groupSelection = findTrackSelection(
            mappedTrackInfo,
            subtitleTrack.id,
            C.TRACK_TYPE_TEXT,
        )

        if (groupSelection != null) {
            builder.setOverrideForType(groupSelection.toTrackOverride())
        }
    }

    /**
     * Scans groups and formats in order and returns the first format whose id equals the given id.
     * Returns null when no renderer of that type exists or nothing matches.
     */
    private fun findTrackSelection(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        id: String,
        trackType: Int,
    ): TrackGroupSelection? {
        val rendererIndex = getRendererIndex(mappedTrackInfo, trackType)
        if (rendererIndex == -1) {
            return null
        }

        for (i in 0 until mappedTrackInfo.getTrackGroups(rendererIndex).length) {
            for (j in 0 until mappedTrackInfo.getTrackGroups(rendererIndex).get(i).length) {
                val format = mappedTrackInfo.getTrackGroups(rendererIndex).get(i).getFormat(j)
                if (format.id == id) {
                    return TrackGroupSelection(
                        group = mappedTrackInfo.getTrackGroups(rendererIndex).get(i),
                        index = j,
                    )
                }
            }
        }
        return null
    }

    /**
     * Returns the first renderer of the given type, or -1 when there is none.
     */
    private fun getRendererIndex(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        trackType: Int,
    ): Int {
        for (i in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(i) == trackType) {
                return i
            }
        }
        return -1
    }

    private fun TrackGroupSelection.toTrackOverride(): TrackSelectionOverride {
        // Pins exactly one format, so no adaptation happens within the group.
        return TrackSelectionOverride(group, listOf(index))
    }

    /**
     * Groups are matched by TrackGroup equality, not by identity. If several groups are equal, the
     * last one is returned; null when none match.
     */
    private fun findTrackGroup(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        trackGroup: TrackGroup
    ): TrackGroup? {
        val rendererIndex = getRendererIndex(mappedTrackInfo, C.TRACK_TYPE_AUDIO)
        return mappedTrackInfo.getTrackGroups(rendererIndex).let { trackGroups ->
            (0 until trackGroups.length).mapNotNull { index ->
                trackGroups.get(index).takeIf { it == trackGroup }
            }
        }.lastOrNull()
    }
}
