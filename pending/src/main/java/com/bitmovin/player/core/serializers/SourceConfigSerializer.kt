/*
 * Converts SourceConfig to and from SourceConfigSurrogate. Serializing copies the config's fields
 * into a surrogate and encodes it with the surrogate's generated serializer. Deserializing first
 * decodes a surrogate. SourceResolver then picks the url and type, getSourceOptionsSurrogate
 * supplies the option values, and a new SourceConfig is built from these results together with the
 * surrogate's remaining fields.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceConfigSerializer : KSerializer<SourceConfig> {
    override val descriptor: SerialDescriptor = SourceConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SourceConfig) {
        // Arguments are positional, so their order must follow the surrogate constructor's
        // parameter order; labelingConfig is not passed.
        SourceConfigSurrogate(
            value.url,
            value.type,
            value.title,
            value.description,
            value.posterSource,
            value.isPosterPersistent,
            value.options,
            value.subtitleTracks,
            value.thumbnailTrack,
            value.drmConfig,
            value.vrConfig,
            value.videoCodecPriority,
            value.audioCodecPriority,
            value.metadata,
            value.liveConfig,
            value.networkConfig,
            value.adaptationConfig,
        ).let {
            encoder.encodeSerializableValue(SourceConfigSurrogate.serializer(), it)
        }
    }

    override fun deserialize(decoder: Decoder): SourceConfig {
        val sourceConfigSurrogate = decoder.decodeSerializableValue(SourceConfigSurrogate.serializer())
        // url and type come from SourceResolver working on the whole surrogate, not straight from
        // its url and type fields.
        val (url, type) = SourceResolver.resolveSource(sourceConfigSurrogate)
        // Both isPosterPersistent and the SourceOptions values are read from this options object
        // rather than from the surrogate's top level.
        val options = sourceConfigSurrogate.getSourceOptionsSurrogate()

        return SourceConfig(
            url = url,
            type = type,
            title = sourceConfigSurrogate.title,
            description = sourceConfigSurrogate.description,
            posterSource = sourceConfigSurrogate.posterSource,
            isPosterPersistent = options.isPosterPersistent ?: false,
            subtitleTracks = sourceConfigSurrogate.subtitleTracks,
            thumbnailTrack = sourceConfigSurrogate.thumbnailTrack,
            drmConfig = sourceConfigSurrogate.drmConfig,
            labelingConfig = LabelingConfig(),
            vrConfig = sourceConfigSurrogate.vrConfig,
            videoCodecPriority = sourceConfigSurrogate.videoCodecPriority,
            audioCodecPriority = sourceConfigSurrogate.audioCodecPriority,
            options = SourceOptions(options.willPlay, options.loaded),
            metadata = sourceConfigSurrogate.metadata,
            liveConfig = sourceConfigSurrogate.liveConfig,
            networkConfig = sourceConfigSurrogate.networkConfig,
            adaptationConfig = sourceConfigSurrogate.adaptationConfig,
        )
    }
}
