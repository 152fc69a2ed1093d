/*
 * Converts player subtitle tracks into Cast text MediaTracks, carrying over label, url, language,
 * mime type and roles. Role values are translated to Cast role names, and forced tracks are given
 * the forced subtitle role. List conversion numbers the tracks by their position.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.MediaUtils
import com.bitmovin.player.core.period.DashRoleType
import com.google.android.gms.cast.MediaTrack

internal fun SubtitleTrack.toMediaTrack(id: Long): MediaTrack {
    // The content type falls back to a type derived from the url when mimeType is null.
    return MediaTrack.Builder(id, MediaTrack.TYPE_TEXT)
        .setName(label)
        .setContentId(url)
        .setLanguage(language)
        .setRoles(getRoleNames(this))
        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
        .setContentType(mimeType ?: MediaUtils.getSubtitleMimeType(url))
        .build()
}

private fun getRoleNames(track: SubtitleTrack): List<String> {
    // Forced tracks always carry the forced subtitle role
    val trackRoles = if (track.isForced == true &&
        track.roles.none { it.value == DashRoleType.ForcedSubtitle.value }
    ) {
        // The role is added only when no existing role has the forced value, so the name appears
        // once.
        track.roles + MediaTrackRole("", DashRoleType.ForcedSubtitle.value)
    } else {
        track.roles
    }

    // Role values outside the listed ones are dropped rather than mapped.
    return trackRoles.mapNotNull {
        when (it.value) {
            DashRoleType.Main.value -> "main"
            DashRoleType.Alternate.value -> "alternate"
            DashRoleType.Supplementary.value -> "supplementary"
            DashRoleType.Commentary.value -> "commentary"
            DashRoleType.Dub.value -> "dub"
            DashRoleType.Emergency.value -> "emergency"
            DashRoleType.Caption.value -> "caption"
            DashRoleType.Subtitle.value -> "subtitle"
            DashRoleType.Sign.value -> "sign"
            DashRoleType.Description.value -> "description"
            DashRoleType.ForcedSubtitle.value -> "forced_subtitle"
            else -> null
        }
    }
}

internal fun List<SubtitleTrack>.toMediaTracks(): List<MediaTrack> {
    // Ids are list indices, so the third track gets id 2; ids are unique only within one list.
    return mapIndexed { index, track -> track.toMediaTrack(index.toLong()) }
}
