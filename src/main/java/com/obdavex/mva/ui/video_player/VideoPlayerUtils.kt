/*
 * Turns an ExoPlayer playback exception into one flat text line for error reporting.
 * getExoPlayerError picks a label from the exception type and lets the private helpers add details
 * joined by hyphens. It then appends the error code name, a fixed video mode tag and the URL, each
 * after a comma.
 */
package com.obdavex.mva.ui.video_player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource

object VideoPlayerUtils {
    private fun appendErrorDetails(
        errorStringBuilder: java.lang.StringBuilder,
        errorType: String,
        errorMessage: String?
    ) {
        // The message follows a hyphen only when it holds non-blank text, so an empty message
        // leaves just the label.
        errorStringBuilder.append(errorType)
        if (!errorMessage.isNullOrBlank()) {
            errorStringBuilder.addDelimiter().append(errorMessage)
        }
    }

    private fun appendSourceErrorMessage(
        exception: PlaybackException,
        errorStringBuilder: java.lang.StringBuilder
    ) {
        // Opens with a hyphen because the caller has already written the SOURCE label.
        errorStringBuilder.addDelimiter()

        val sourceException = exception.cause
        if (sourceException is HttpDataSource.HttpDataSourceException) {
            sourceException.dataSpec.let { dataSpec ->
                errorStringBuilder
                    .append("uri:").append(dataSpec.uri)
                    .addDelimiter()
                    .append("position:").append(dataSpec.position)
                    .addDelimiter()
                    .append("length:").append(dataSpec.length)
                    .addDelimiter()

                // A bad HTTP status adds the response code, message and headers; any other HTTP
                // failure adds only its own cause's message, and only if that is not blank.
                if (sourceException is HttpDataSource.InvalidResponseCodeException) {
                    errorStringBuilder
                        .append("responseCode:").append(sourceException.responseCode)
                        .addDelimiter()
                        .append("message:").append(sourceException.message)
                        .addDelimiter()
                        .append("headers:")
                        .append(sourceException.headerFields.toString())
                        .addDelimiter()
                } else if (!sourceException.cause?.message.isNullOrBlank()) {
                    errorStringBuilder.append(sourceException.cause?.message.orEmpty())
                }
            }
        } else {
            // Any non-HTTP cause adds its message, or nothing when the cause or its message is
            // null.
            errorStringBuilder.append(sourceException?.message.orEmpty())
        }
    }

    fun getExoPlayerError(exception: PlaybackException?, url: String): String {
        // A null exception yields an empty string, not a partial line.
        exception ?: return ""
        return StringBuilder().apply {
            // Type values not matched below add no label, but the error code, mode and url suffix
            // still follow.
            when ((exception as ExoPlaybackException).type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    // The empty message writes only SOURCE, giving lines such as
                    // SOURCE-uri:...-position:... once the helper adds its details.
                    appendErrorDetails(this, VideoPlayerContants.SOURCE, "")
                    appendSourceErrorMessage(exception, this)
                }

                ExoPlaybackException.TYPE_REMOTE -> appendErrorDetails(
                    this,
                    VideoPlayerContants.REMOTE,
                    exception.message
                )

                ExoPlaybackException.TYPE_RENDERER -> appendErrorDetails(
                    this,
                    VideoPlayerContants.RENDERER,
                    exception.rendererException.message
                )

                ExoPlaybackException.TYPE_UNEXPECTED -> appendErrorDetails(
                    this,
                    VideoPlayerContants.UNEXPECTED,
                    exception.unexpectedException.message
                )
            }
        }.append(",errorCode : ${PlaybackException.getErrorCodeName(exception.errorCode)}")
            .append(",mode:video")
            .append(",url:$url")
            .toString()
    }

    /**
     * Each separator is a single hyphen, so HTTP detail runs end with a trailing hyphen.
     */
    private fun StringBuilder.addDelimiter(): StringBuilder = append("-")
}
