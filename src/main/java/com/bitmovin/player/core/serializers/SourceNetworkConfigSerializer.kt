// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.api.source.SourceNetworkConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes SourceNetworkConfig as a structure with zero elements. Nothing from the value is
 * written, and decoding an empty structure always yields a config built with a new
 * NetworkEngine.HttpURLConnection.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceNetworkConfigSerializer : KSerializer<SourceNetworkConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.source.SourceNetworkConfig", null, 0)

    override fun deserialize(decoder: Decoder): SourceNetworkConfig {
        decoder.decodeStructure(descriptor) {
            // Sequential mode has nothing to read. In keyed mode, any reported index other than
            // DECODE_DONE throws UnknownFieldException.
            if (!decodeSequentially()) {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // serialize writes no network engine, so a round trip always comes back with an
        // HttpURLConnection engine, whatever the encoded value held.
        return SourceNetworkConfig(NetworkEngine.HttpURLConnection())
    }

    override fun serialize(encoder: Encoder, value: SourceNetworkConfig) {
        // Only the opening and closing of the structure are emitted, for example {} in Json.
        encoder.encodeStructure(descriptor) {
        }
    }
}
