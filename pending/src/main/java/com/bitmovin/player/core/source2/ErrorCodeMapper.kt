/*
 * Converts media3 playback failures into the player's own error codes and gathers decoder
 * diagnostics for reporting. Two independent properties map the same integer errorCode, one onto
 * player codes and one onto source codes. Each falls back to a General value for codes it does not
 * list, so a caller chooses which view fits the error. The decoder helpers turn an exception and
 * its fallback chain into ordered maps ready to attach to an error.
 */
package com.bitmovin.player.core.source2

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MimeTypes
import com.bitmovin.media3.common.PlaybackException
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode

/**
 * Builds an insertion-ordered map so keys come out in this order. Absent decoder info or format
 * leaves null values rather than dropping keys, and type reads audio whenever the mime type is not
 * video, including when decoderInfo is null.
 */
internal fun Exception.getDecoderErrorDetails(
    diagnosticInfo: String?,
    decoderInfo: MediaCodecInfo?,
    format: Format?,
) = linkedMapOf(
    Pair("error", message),
    Pair("diagnostic_info", diagnosticInfo),
    Pair("codec_name", decoderInfo?.name),
    Pair("type", if (MimeTypes.isVideo(decoderInfo?.mimeType)) "video" else "audio"),
    Pair("secure", decoderInfo?.secure),
    Pair("tunneling", decoderInfo?.tunneling),
    Pair("software", decoderInfo?.softwareOnly),
    Pair("hardware", decoderInfo?.hardwareAccelerated),
    Pair("vendor", decoderInfo?.vendor),
    Pair(
        "quality",
        linkedMapOf(
            Pair("name", format?.codecs),
            Pair("bitrate", format?.bitrate),
            Pair("peak_bitrate", format?.peakBitrate),
            Pair("mimeType", format?.containerMimeType),
        ),
    ),
    Pair("capabilities", decoderInfo?.capabilities?.toString()),
    Pair("stack_trace", this.stackTrace.joinToString("\n")),
)

/**
 * Walks the chain from this exception through each fallbackDecoderInitializationException until
 * null, then drops the receiver itself. For A with fallback B whose fallback is C, the result is
 * [B, C]; an exception with no fallback gives an empty list.
 */
internal val DecoderInitializationException.fallbackDecoders: List<DecoderInitializationException>
    get() = generateSequence(this) { it.fallbackDecoderInitializationException }.drop(1).toList()

/**
 * Maps media3 error codes to a unified [PlayerErrorCode].
 */
internal val PlaybackException.playerErrorCode: PlayerErrorCode
    get() {
        return when (errorCode) {
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> PlayerErrorCode.DecoderInitialization

            PlaybackException.ERROR_CODE_DECODING_FAILED -> PlayerErrorCode.DecodingFailed
            // Reclaimed decoding resources are reported the same as a plain decoding failure.
            PlaybackException.ERROR_CODE_DECODING_RESOURCES_RECLAIMED -> PlayerErrorCode.DecodingFailed
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> {
                PlayerErrorCode.DecodingExceedsCapabilities
            }

            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> PlayerErrorCode.DecodingUnsupported

            // Decoder errors without more information
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> PlayerErrorCode.DecoderGeneral
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> PlayerErrorCode.DecoderGeneral
            PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> PlayerErrorCode.DecoderGeneral

            PlaybackException.ERROR_CODE_TIMEOUT -> PlayerErrorCode.Timeout

            else -> PlayerErrorCode.General
        }
    }

/**
 * Groups IO failures under Io, except HTTP status, cleartext and connection problems, which keep
 * their own codes. All parsing failures become General, and decoder codes also land in General
 * because they are not listed.
 */
internal val PlaybackException.sourceErrorCode: SourceErrorCode
    get() = when (errorCode) {
        PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> SourceErrorCode.Io
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> SourceErrorCode.HttpStatusCode
        PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> SourceErrorCode.ClearTextConnection
        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> SourceErrorCode.Io
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> SourceErrorCode.ConnectionFailed
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> SourceErrorCode.ConnectionTimeout
        PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> SourceErrorCode.Io
        PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> SourceErrorCode.Io
        PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> SourceErrorCode.Io
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> SourceErrorCode.General
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> SourceErrorCode.General
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> SourceErrorCode.General
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> SourceErrorCode.General
        // Device revocation and license expiry both map to DrmKeyExpired, and provisioning and
        // license acquisition failures both map to DrmRequestFailed.
        PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> SourceErrorCode.DrmKeyExpired
        PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> SourceErrorCode.DrmRequestFailed
        PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> SourceErrorCode.DrmGeneral
        PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> SourceErrorCode.DrmKeyExpired
        PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> SourceErrorCode.DrmDisallowedOperation
        PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> SourceErrorCode.DrmRequestFailed
        PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> SourceErrorCode.DrmGeneral
        PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> SourceErrorCode.DrmGeneral
        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> SourceErrorCode.DrmUnsupported
        else -> SourceErrorCode.General
    }
