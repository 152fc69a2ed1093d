/*
 * Encodes an OfflineSourceConfig by copying its properties into an OfflineSourceConfigSurrogate
 * and writing that surrogate. Decoding reads a surrogate back, gets url and type from
 * SourceResolver, and builds a fresh config from those plus the offline fields. The descriptor is
 * the surrogate's, so both directions share one shape. Title, description, poster, tracks, DRM and
 * VR config, codec priorities, metadata, live and network config are written but never read back.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.offline.OfflineSourceConfig

import java.io.File

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [OfflineSourceConfig] through [OfflineSourceConfigSurrogate].
 * Deserialization restores the source and the offline related properties only.
 */
internal object OfflineSourceConfigSerializer : KSerializer<OfflineSourceConfig> {

    override val descriptor = OfflineSourceConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflineSourceConfig) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: Decoder): OfflineSourceConfig {
        val decodedConfig = decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.serializer())
        // url and type are taken from SourceResolver's result for the whole decoded surrogate, not
        // copied straight from its fields.
        val (url, type) = SourceResolver.resolveSource(decodedConfig)
        // Both cacheDirectory and trackStateFile must be present in the input. If either is null,
        // the non-null assertions throw a NullPointerException before any config is built.
        return OfflineSourceConfig(
            url = url,
            type = type,
            drmId = decodedConfig.drmId,
            cacheDirectory = File(decodedConfig.cacheDirectory!!),
            trackStateFile = File(decodedConfig.trackStateFile!!),
            isRestrictToOffline = decodedConfig.isRestrictToOffline
        )
    }

    /**
     * The surrogate is built inline and encoded at once, so every field listed here becomes part
     * of the written output.
     */
    fun encode(encoder: Encoder, value: OfflineSourceConfig) {
        encoder.encodeSerializableValue(
            OfflineSourceConfigSurrogate.serializer(),
            with(value) {
                OfflineSourceConfigSurrogate(
                    url = url,
                    type = type,
                    title = title,
                    description = description,
                    posterSource = posterSource,
                    isPosterPersistent = isPosterPersistent,
                    options = options,
                    subtitleTracks = subtitleTracks,
                    thumbnailTrack = thumbnailTrack,
                    drmConfig = drmConfig,
                    vrConfig = vrConfig,
                    videoCodecPriority = videoCodecPriority,
                    audioCodecPriority = audioCodecPriority,
                    metadata = metadata,
                    drmId = drmId,
                    cacheDirectory = cacheDirectory,
                    trackStateFile = trackStateFile,
                    isRestrictToOffline = isRestrictToOffline,
                    liveConfig = liveConfig,
                    networkConfig = networkConfig
                )
            }
        )
    }
}
