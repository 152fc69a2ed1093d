/*
 * Turns Cast MediaTrack entries into the player's audio and subtitle tracks, making the numeric
 * Cast id a string id.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.google.android.gms.cast.MediaTrack

internal object CastTrackMapper {
    fun toAudioTrack(castMediaTrack: MediaTrack): AudioTrack {
        val id = castMediaTrack.id.toString()
        val language = castMediaTrack.language

        // Label falls back from name to language to id: no name and language "en" gives "en";
        // neither, with id 3, gives "3".
        val label = castMediaTrack.name ?: castMediaTrack.language ?: castMediaTrack.id.toString()
        val contentId = castMediaTrack.contentId
        return AudioTrack(contentId, label, id, false, language)
    }

    fun toSubtitleTrack(castMediaTrack: MediaTrack): SubtitleTrack {
        val id = castMediaTrack.id.toString()
        val language = castMediaTrack.language

        // The Cast content type becomes the subtitle MIME type, and the content id becomes its
        // URL.
        val mimeType = castMediaTrack.contentType
        val label = castMediaTrack.name ?: castMediaTrack.language ?: castMediaTrack.id.toString()
        val url = castMediaTrack.contentId
        return SubtitleTrack(url, mimeType, label, id, false, language, false)
    }
}
