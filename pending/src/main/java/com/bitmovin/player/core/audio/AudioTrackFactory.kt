/*
 * Builds player AudioTrack objects from a media3 TrackGroup and reports filtered audio tracks.
 * buildAudioTrack reads the group's formats and takes language, label, roles and associated
 * language each from the first format that supplies one. It then lets an optional audio labeler
 * from the source config replace the label, using copyTrack so every other field is kept.
 * notifyFiltered only emits a MediaFiltered warning through the deficiency service; it does not
 * change the track.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.format2.getCustomDataId
import com.bitmovin.player.core.format2.toMediaTrackRoles
import com.bitmovin.player.core.source.FormatGroups

internal object AudioTrackFactory {
    /**
     * Creates a new [AudioTrack] from the [trackGroup] with the provided [sourceConfig], [audioTrackId],
     * [isDefault], and [qualities].
     */
    fun createAudioTrack(
        trackGroup: TrackGroup,
        sourceConfig: SourceConfig,
        audioTrackId: String?,
        isDefault: Boolean,
        qualities: List<AudioQuality>,
    ): AudioTrack {
        // Public entry point; all the work is in buildAudioTrack.
        return buildAudioTrack(trackGroup, sourceConfig, audioTrackId, isDefault, qualities)
    }

    /**
     * Creates a copy of this track, optionally replacing any of the provided fields.
     *
     * If a new value is not provided, the value from the original track will be used.
     */
    private fun AudioTrack.copyTrack(
        url: String? = this.url,
        label: String? = this.label,
        id: String? = this.id,
        isDefault: Boolean = this.isDefault,
        roles: List<MediaTrackRole>? = this.roles,
        language: String? = this.language,
        associatedLanguage: String? = this.associatedLanguage,
        qualities: List<AudioQuality>? = this.qualities,
    ): AudioTrack {
        return AudioTrack(
            url = url,
            label = label,
            id = id,
            isDefault = isDefault,
            language = language,
            roles = roles,
            associatedLanguage = associatedLanguage,
            qualities = qualities,
        )
    }

    /**
     * The warning message reads track.language, so a track built here without any format language
     * reports "unknown".
     */
    fun notifyFiltered(deficiencyService: DeficiencyService2, track: AudioTrack) {
        deficiencyService.reportFilteredTrack(track)
    }

    private fun DeficiencyService2.reportFilteredTrack(track: AudioTrack) {
        emit(
            SourceEvent.Warning(
                code = SourceWarningCode.MediaFiltered,
                message = "An audio track for language ${track.language} was filtered out of the source",
            ),
        )
    }

    private fun buildAudioTrack(
        trackGroup: TrackGroup,
        sourceConfig: SourceConfig,
        audioTrackId: String?,
        isDefault: Boolean,
        qualities: List<AudioQuality>,
    ): AudioTrack {
        val formats = FormatGroups.formats(trackGroup)
        // Each value comes from the first format that has one, so the earliest format wins when
        // formats disagree; for example, languages [null, "en", "de"] give "en", and all-null
        // gives "unknown".
        val language = formats.firstNotNullOfOrNull { it.language } ?: "unknown"
        // Falls back to the resolved language, so a group with neither labels nor languages is
        // labeled "unknown".
        val label = formats.firstNotNullOfOrNull { it.label } ?: language
        // Roles come from the first format with a non-null id, not the first format that has
        // roles; if no format has an id, roles are empty.
        val roles = formats.firstOrNull { it.id != null }?.toMediaTrackRoles() ?: emptyList()
        val associatedLanguage = formats.firstNotNullOfOrNull { it.getCustomDataId() }

        // The track is fully built before labeling so the labeler sees every field; url is always
        // an empty string here.
        val audioTrack = AudioTrack(
            url = "",
            label = label,
            id = audioTrackId,
            isDefault = isDefault,
            language = language,
            roles = roles,
            associatedLanguage = associatedLanguage,
            qualities = qualities,
        )
        val audioLabeler = sourceConfig.labelingConfig.audioLabeler
        // A missing labeler, or a labeler that returns null, keeps the format-derived label.
        val updatedLabel = audioLabeler?.getAudioLabel(audioTrack) ?: audioTrack.label
        return audioTrack.copyTrack(label = updatedLabel)
    }
}
