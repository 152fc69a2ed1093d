/*
 * Turns DRM session manager errors into SourceEvent warnings on the event emitter. Each exception
 * first gets attached data, built from any HTTP response found in it. The exception type then
 * picks the warning code and message.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.media3.exoplayer.ExoPlaybackException
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.drm.KeysExpiredException
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallbackException
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.deficiency.DeficiencyData
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.ExceptionDeficiency
import com.bitmovin.player.core.deficiency.HttpResponseDeficiency
import com.bitmovin.player.core.deficiency.ResponseExtractor
import com.bitmovin.player.core.events.EventEmitter

/**
 * Error listener that only translates the exception coming from media3 to Bitmovin [SourceEvent]s.
 */
internal class DrmErrorListener(
    private val eventEmitter: EventEmitter
) : DrmSessionEventListener {

    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, e: Exception) {
        // When the exception carries an HTTP response, the warning data includes that response;
        // otherwise only the exception is attached.
        val httpResponse = ResponseExtractor.extract(e)
        val warningData: DeficiencyData = httpResponse?.let { HttpResponseDeficiency(it, e) } ?: ExceptionDeficiency(e)
        // Branches are tested in order, so an exception that matches more than one type gets the
        // warning of the first matching branch.
        when (e) {
            is MediaDrmCallbackException -> {
                eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.DrmRequestFailed,
                        message = "Network error while getting DRM license.",
                        data = warningData
                    )
                )
            }

            is HttpDataSource.InvalidResponseCodeException -> {
                // Uses the same code as the callback failure branch, but the message adds the HTTP
                // status, e.g. "ResponseCode: 403, ResponseMessage: Forbidden".
                eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.DrmRequestFailed,
                        message = "Network error while getting DRM license. " +
                                "ResponseCode: ${e.responseCode}, ResponseMessage: ${e.responseMessage}",
                        data = warningData
                    )
                )
            }

            is KeysExpiredException -> {
                // Expired keys get their own warning code, separate from the code for failed
                // license requests.
                eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.DrmKeyExpired,
                        message = "DRM Keys expired.",
                        data = warningData
                    )
                )
            }

            else -> {
                // Any other exception becomes a general DRM warning; the internal error code is
                // appended only for an ExoPlaybackException.
                eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.DrmGeneral,
                        message = when (e) {
                            is ExoPlaybackException -> "General DRM Error (internal code ${e.errorCode})"
                            else -> "General DRM Error"
                        },
                        data = warningData
                    )
                )
            }
        }
    }
}
