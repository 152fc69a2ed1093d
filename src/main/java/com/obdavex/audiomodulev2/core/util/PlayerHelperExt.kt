/*
 * Converts between the module's types and Media3. MVMediaItem becomes a playable MediaItem, and
 * Media3 state codes and PlaybackException become PlayerState values. Suspend player calls run
 * with their errors logged and turned into null.
 */
package com.obdavex.audiomodulev2.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import java.util.concurrent.CancellationException

/**
 * Returns null on failure, which a caller cannot tell apart from a block that returned null. Only
 * Exception subclasses are caught. The rethrow keeps coroutine cancellation working, because
 * kotlinx's CancellationException is this same JVM class.
 */
suspend inline fun <T> catchPlayerError(
    logger: MVAudioPlayerLogger? = null,
    block: suspend () -> T
): T? {
    return try {
        block()
    } catch (e: Exception) {
        logger?.logError(e)
        // Cancellation is logged but still propagated.
        if (e is CancellationException) throw e
        null
    }
}

/**
 * True only when every entry is granted; an empty array yields true.
 */
internal fun Context.hasPermission(permission: Array<String>): Boolean {
    permission.forEach {
        if (ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * Uses the ambient id and URL but the same title and artwork as toPlayerMediaItem. The MIME type
 * is fixed to MPEG audio whatever the URL.
 */
internal fun MVMediaItem.toAmbientMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(ambientMediaId)
        .setUri(ambientMediaUrl)
        .setMimeType(MimeTypes.AUDIO_MPEG)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(albumName)
                .setArtworkUri(Uri.parse(thumbNailUrl))
                .build()
        )
        .build()
}

internal fun MVMediaItem.toPlayerMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(mediaUrl)
        .setMimeType(MimeTypes.AUDIO_MPEG)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(albumName)
                .setArtworkUri(Uri.parse(thumbNailUrl))
                .build()
        )
        .build()
}

/**
 * Null and any unrecognised code both fall back to Idle.
 */
internal fun Int?.toPlayerState(): PlayerState {
    return when (this) {
        Player.STATE_IDLE -> PlayerState.Idle
        Player.STATE_BUFFERING -> PlayerState.Buffering
        Player.STATE_READY -> PlayerState.Ready
        Player.STATE_ENDED -> PlayerState.Ended
        else -> PlayerState.Idle
    }
}

/**
 * statusCode is filled only for HTTP response-code failures, for example 404; any other cause
 * gives null.
 */
internal fun PlaybackException.toPlayerState(): PlayerState.Error {
    return PlayerState.Error(
        errorCode = errorCode,
        errorCodeName = errorCodeName,
        message = message,
        statusCode = (cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
    )
}
