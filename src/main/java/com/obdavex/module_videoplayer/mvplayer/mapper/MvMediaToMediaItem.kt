/*
 * Builds ExoPlayer MediaItems from MVMedia, using the url as the URI and the id as the media id.
 */
package com.obdavex.module_videoplayer.mvplayer.mapper

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes
import com.obdavex.module_videoplayer.mvplayer.replaceWithJwkLicence
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia

/**
 * Adds ClearKey DRM with a licence URI derived from the url. For example, video.mpd gives
 * video.jwk, while a url without .mpd becomes its own licence URI.
 */
fun MVMedia.mapToDashMediaItem(): MediaItem {
    val licenceUrl = this.url.replaceWithJwkLicence()
    return MediaItem.Builder()
        .setUri(Uri.parse(this.url))
        .setMimeType(MimeTypes.APPLICATION_MPD)
        .setMediaId(this.id)
        .setDrmUuid(C.CLEARKEY_UUID)
        .setDrmLicenseUri(
            Uri.parse(licenceUrl)
        ).build()
}

fun MVMedia.mapToHlsMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setUri(Uri.parse(this.url))
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .setMediaId(this.id).build()
}

/**
 * With no MIME type set, ExoPlayer infers the format from the URI.
 */
fun MVMedia.mapToMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setUri(Uri.parse(this.url))
        .setMediaId(this.id).build()
}
